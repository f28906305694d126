/*
 * One leader entry in a GameLeaders category, pairing a player name and team id with a stat line.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class GameLeadersGroup(
    @SerializedName("playerName")
    val playerName: String? = null,
    @SerializedName("teamId")
    val teamId: String? = null,
    @SerializedName("stats")
    val stats: GameLeadersStats? = null
) : Serializable
