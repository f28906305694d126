/*
 * Pairs a player name with that player's BoxScoreStats, both nullable, read by Gson and
 * Serializable for passing whole.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BoxScoreGroup(@SerializedName("playerName") val playerName: String? = null, @SerializedName("stats") val stats: BoxScoreStats? = null) : Serializable
