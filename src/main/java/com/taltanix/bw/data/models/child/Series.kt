/*
 * Holds Gson-mapped series progress for a match: current and total legs, an optional winner and
 * score list, and a flag saying whether the score is series-level.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Series(
	@field:SerializedName("current_leg")
	val currentLeg: Int,
	@field:SerializedName("total_legs")
	val totalLegs: Int,
	@field:SerializedName("winner")
	val winner: String?,
	@field:SerializedName("score")
	val score: List<String>?,
	@field:SerializedName("is_series_score")
	val isSeriesScore: Boolean
) : Serializable
