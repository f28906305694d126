package com.taltanix.bw.data.models.widget

import com.taltanix.bw.data.models.api.main.Team
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Goals and penalties default to "0" as strings; serializing fails unless Team is also
 * Serializable.
 */
data class WidgetTopScorersTable(
    @b_2("id")
    val id: String? = null,

    @b_2("ranking")
    val ranking: String? = null,

    @b_2("goals")
    val goals: String = "0",

    @b_2("participant_name")
    val participantName: String? = null,

    @b_2("penalties")
    val penalties: String = "0",

    @b_2("team")
    val team: Team? = null

) : Serializable
