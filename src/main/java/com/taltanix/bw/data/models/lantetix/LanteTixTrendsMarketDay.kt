package com.taltanix.bw.data.models.lantetix

import com.taltanix.bw.data.models.api.main.Match

/**
 * A match with the trending markets of its home and away teams.
 */
data class LanteTixTrendsMarketDay(
	val match: Match?,
	val markets: LanteTixMarkets?
)
