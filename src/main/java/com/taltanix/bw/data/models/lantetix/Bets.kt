/*
 * Groups Accumulator entries into two nullable lists, with Gson mapping big_accumulator by name.
 */
package com.taltanix.bw.data.models.lantetix

import com.google.gson.annotations.SerializedName

data class Bets(
	val accumulator: List<Accumulator>?,

	@SerializedName("big_accumulator")
    val bigAccumulator: List<Accumulator>?
)
