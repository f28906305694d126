/*
 * Holds one team's id, name and grouped box score data, read by Gson from the matching JSON keys
 * and Serializable.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BoxScoreTeam(
    @SerializedName("teamId")
    val teamId: String? = null,

    @SerializedName("teamName")
    val teamName: String? = null,

    @SerializedName("groups")
    val groups: BoxScoreGroups? = null
) : Serializable
