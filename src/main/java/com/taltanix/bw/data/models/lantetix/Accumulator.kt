package com.taltanix.bw.data.models.lantetix

import com.taltanix.bw.data.models.api.main.Match

/**
 * Same shape as LanteTixBet; match and market may each be null.
 */
data class Accumulator(
	val match: Match?,
	val market: LanteTixMarket?
)
