package com.taltanix.bw.data.models.detail

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.models.stats.TeamStats
import com.google.gson.annotations.SerializedName as JsonFieldName

data class TeamDetail(
    @JsonFieldName("id")
    var teamId: String? = null,
    @JsonFieldName("participants")
    var participantsList: ArrayList<Team> = arrayListOf(),
    @JsonFieldName("results")
    var resultList: ArrayList<Match> = arrayListOf(),
    @JsonFieldName("fixtures")
    var fixturesList: ArrayList<Match> = arrayListOf(),
    @JsonFieldName("epstats")
    var playerStats: TeamStats? = null
) {
    /**
     * False when playerStats is null or its stages are null or empty.
     */
    fun hasPlayerStats() = !playerStats?.stages.isNullOrEmpty()
    fun hasSquad() = participantsList.isNotEmpty()
    /**
     * Only teamId is checked; empty participant, result and fixture lists still count as valid.
     */
    fun isValid(): Boolean = teamId != null
}
