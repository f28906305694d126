package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.io.Serializable

/**
 * Nullable winner and score may be absent from the JSON; Serializable lets it travel in Bundles.
 */
data class Series(
	@field:JsonFieldName("current_leg")
	val currentLeg: Int,
	@field:JsonFieldName("total_legs")
	val totalLegs: Int,
	@field:JsonFieldName("winner")
	val winner: String?,
	@field:JsonFieldName("score")
	val score: List<String>?,
	@field:JsonFieldName("is_series_score")
	val isSeriesScore: Boolean
) : Serializable
