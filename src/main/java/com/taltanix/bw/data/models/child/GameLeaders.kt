package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Each category list is nullable and defaults to null, so a missing category stays null.
 */
data class GameLeaders(
    @b_2("points")
    val points: ArrayList<GameLeadersGroup>? = null,
    @b_2("rebounds")
    val rebounds: ArrayList<GameLeadersGroup>? = null,
    @b_2("assists")
    val assists: ArrayList<GameLeadersGroup>? = null
) : Serializable
