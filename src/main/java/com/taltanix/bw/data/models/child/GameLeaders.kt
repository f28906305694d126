/*
 * Gson fills the points, rebounds and assists leader lists from the matching JSON keys.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A missing key leaves that list null.
 */
data class GameLeaders(
    @SerializedName("points")
    val points: ArrayList<GameLeadersGroup>? = null,
    @SerializedName("rebounds")
    val rebounds: ArrayList<GameLeadersGroup>? = null,
    @SerializedName("assists")
    val assists: ArrayList<GameLeadersGroup>? = null
) : Serializable
