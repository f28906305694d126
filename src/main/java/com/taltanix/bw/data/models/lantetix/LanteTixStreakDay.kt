package com.taltanix.bw.data.models.lantetix

/**
 * One entry of the wins or losses list: the matches of today and of tomorrow.
 */
data class LanteTixStreakDay(
	val today: List<LanteTixStreakMatchDay>?,
	val tomorrow: List<LanteTixStreakMatchDay>?
)
