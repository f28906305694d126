/*
 * Holds one Gson-mapped set of a match: nullable home and away set scores and tiebreak scores as
 * strings, plus an optional set name; all are optional.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class Set(
    @field:SerializedName("home_set_score")
    val homeSetScore: String?,
    @field:SerializedName("away_set_score")
    val awaySetScore: String?,
    @field:SerializedName("home_tiebreak_score")
    val homeTiebreakScore: String?,
    @field:SerializedName("away_tiebreak_score")
    val awayTiebreakScore: String?,
    @field:SerializedName("set_name")
    val setName: String?
) : Serializable
