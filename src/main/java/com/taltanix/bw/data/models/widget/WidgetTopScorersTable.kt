/*
 * Holds one player row of a top-scorers widget table, mapped by Gson from the JSON keys named in
 * each @SerializedName.
 */
package com.taltanix.bw.data.models.widget

import com.taltanix.bw.data.models.api.main.Team
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Goal and penalty counts stay as text and default to "0"; every other field defaults to null when
 * its key is absent.
 */
data class WidgetTopScorersTable(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("ranking")
    val ranking: String? = null,

    @SerializedName("goals")
    val goals: String = "0",

    @SerializedName("participant_name")
    val participantName: String? = null,

    @SerializedName("penalties")
    val penalties: String = "0",

    @SerializedName("team")
    val team: Team? = null

) : Serializable
