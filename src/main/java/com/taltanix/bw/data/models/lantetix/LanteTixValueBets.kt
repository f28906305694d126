package com.taltanix.bw.data.models.lantetix

/**
 * Value bets response: today's and tomorrow's bets; bets may be null.
 */
data class LanteTixValueBets(
	val bets: LanteTixBets?
)
