/*
 * Wraps nullable Bets, so callers must null-check this field and its lists.
 */
package com.taltanix.bw.data.models.lantetix

data class BettingToolDailyAcca(
	val bets: Bets?
)
