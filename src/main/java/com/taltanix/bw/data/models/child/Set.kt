package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as JsonFieldName

import java.io.Serializable

/**
 * All scores stay strings as received, and every field may be null.
 */
data class Set(
    @field:JsonFieldName("home_set_score")
    val homeSetScore: String?,
    @field:JsonFieldName("away_set_score")
    val awaySetScore: String?,
    @field:JsonFieldName("home_tiebreak_score")
    val homeTiebreakScore: String?,
    @field:JsonFieldName("away_tiebreak_score")
    val awayTiebreakScore: String?,
    @field:JsonFieldName("set_name")
    val setName: String?
) : Serializable
