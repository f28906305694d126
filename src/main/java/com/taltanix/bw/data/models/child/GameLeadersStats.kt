/*
 * Holds one leader's stat line, with every value kept as a raw String from JSON.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Property names differ from the JSON keys, such as pt for "3PT", so only the annotations link
 * them.
 */
data class GameLeadersStats(
    @SerializedName("3PT")
    val pt: String? = null,
    @SerializedName("AST")
    val ast: String? = null,
    @SerializedName("DREB")
    val dreb: String? = null,
    @SerializedName("FG")
    val fg: String? = null,
    @SerializedName("FT")
    val ft: String? = null,
    @SerializedName("OREB")
    val oreb: String? = null,
    @SerializedName("PTS")
    val pts: String? = null,
    @SerializedName("REB")
    val reb: String? = null,
    @SerializedName("TO")
    val to: String? = null,
) : Serializable
