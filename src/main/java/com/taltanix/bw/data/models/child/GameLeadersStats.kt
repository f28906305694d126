package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2

/**
 * Values are kept as strings and never parsed here; the "3PT" entry is held in pt.
 */
data class GameLeadersStats(
    @b_2("3PT")
    val pt: String? = null,
    @b_2("AST")
    val ast: String? = null,
    @b_2("DREB")
    val dreb: String? = null,
    @b_2("FG")
    val fg: String? = null,
    @b_2("FT")
    val ft: String? = null,
    @b_2("OREB")
    val oreb: String? = null,
    @b_2("PTS")
    val pts: String? = null,
    @b_2("REB")
    val reb: String? = null,
    @b_2("TO")
    val to: String? = null,
)
