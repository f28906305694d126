/*
 * Holds one season's team_stats list, which stays null when the key is missing.
 */
package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Season(
    @SerializedName("team_stats")
    val teamStats: List<TeamStat>? = null,
) : Serializable
