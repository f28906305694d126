package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field defaults to null, so a group may have no stats at all.
 */
data class GameLeadersGroup(
    @b_2("playerName")
    val playerName: String? = null,
    @b_2("teamId")
    val teamId: String? = null,
    @b_2("stats")
    val stats: GameLeadersStats? = null
)
