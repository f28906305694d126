package com.taltanix.bw.data.models.lantetix

/**
 * Trending markets response: today's and tomorrow's matches with their markets.
 */
data class LanteTixTrends(
	val today: List<LanteTixTrendsMarketDay>?,
	val tomorrow: List<LanteTixTrendsMarketDay>?
)
