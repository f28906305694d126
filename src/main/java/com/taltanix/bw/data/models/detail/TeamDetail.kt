/*
 * Team detail parsed from JSON, with checks for whether stats and a squad are present.
 */
package com.taltanix.bw.data.models.detail

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a no-argument constructor exists and keys absent from the JSON
 * keep these defaults.
 */
data class TeamDetail(
    @SerializedName("id")
    var teamId: String? = null,
    @SerializedName("participants")
    var participantsList: ArrayList<Team> = arrayListOf(),
    @SerializedName("results")
    var resultList: ArrayList<Match> = arrayListOf(),
    @SerializedName("fixtures")
    var fixturesList: ArrayList<Match> = arrayListOf(),
    @SerializedName("epstats")
    var playerStats: TeamStats? = null
) {
    /**
     * A null playerStats or null or empty stages both give false.
     */
    fun hasPlayerStats() = !playerStats?.stages.isNullOrEmpty()
    fun hasSquad() = participantsList.isNotEmpty()
    /**
     * Only teamId is checked, so an empty string id still counts as valid.
     */
    fun isValid(): Boolean = teamId != null
}
