/*
 * Serializable box score wrapping one nullable list of BoxScoreTeam, read by Gson from the "teams"
 * key.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class BoxScore(
    @SerializedName("teams") val teams: ArrayList<BoxScoreTeam>? = null
) : Serializable
