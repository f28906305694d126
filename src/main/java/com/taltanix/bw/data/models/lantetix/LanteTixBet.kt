/*
 * Pairs a nullable match with a nullable market, the same fields as Accumulator.
 */
package com.taltanix.bw.data.models.lantetix

import com.taltanix.bw.data.models.api.main.Match

data class LanteTixBet(
	val match: Match?,
	val market: LanteTixMarket?
)
