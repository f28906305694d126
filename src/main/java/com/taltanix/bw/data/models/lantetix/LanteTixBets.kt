package com.taltanix.bw.data.models.lantetix

/**
 * BETTING TOOLS
 * */
data class LanteTixBets(
	val today: List<LanteTixBet>?,
	val tomorrow: List<LanteTixBet>?
)
