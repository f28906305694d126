/*
 * Top-level wrapper whose optional teams entry leads down to seasons and their team stats.
 */
package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MultiStats(
    @SerializedName("teams")
    val teams: Teams? = null,
) : Serializable
