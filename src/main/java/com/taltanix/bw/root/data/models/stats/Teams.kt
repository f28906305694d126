/*
 * Holds the optional seasons list reached through MultiStats.teams.
 */
package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Teams(
    @SerializedName("seasons")
    val seasons: List<Season>? = null
) : Serializable
