package com.taltanix.bw.data.models.child

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Event(

    @JsonFieldName("id")
    var id: String? = null,

    @JsonFieldName("start")
    var start: String? = null,

    @JsonFieldName("end")
    var end: String? = null,

    /**
     * Participants list
     */
    @JsonFieldName("pids")
    val pids: List<Pid>?,

    @JsonFieldName("ut")
    val ut: Long?,

    @JsonFieldName("status")
    val status: Long?,

    /**
     * Overall status of match (ID)
     */
    @JsonFieldName("o_status")
    val oStatus: Int?,

    /**
     * Elapsed time
     */
    @JsonFieldName("elapsed_t")
    val elapsedT: Long?,

    /**
     * Number of the round (or any other stage) in which the match is being played
     */
    @JsonFieldName("round")
    val round: String?,

    /**
     * The maximum number of rounds playable
     */
    @JsonFieldName("total_rounds")
    val totalRounds: String?,

    /**
     * Available cover (ID)
     */
    @JsonFieldName("cov")
    val cov: Long?,

    @JsonFieldName("score")
    val score: List<String>?,

    @JsonFieldName("ft_score")
    val ftScore: List<String>?,

    @JsonFieldName("pen_score")
    val penScore: List<String>?,

    /**
     * List of participation teams of event
     */
    @JsonFieldName("teams")
    val teams: List<Team>?,

    @JsonFieldName("series")
    val series: List<Series>?

) {


    /**
     * True only when MatchOverallStatus.fromId maps oStatus to FINISHED.
     */
    fun finished(): Boolean {
        return MatchOverallStatus.fromId(oStatus) == MatchOverallStatus.FINISHED
    }


    /**
     * Needs at least two teams, and both of the first two must have non-empty names. Null teams
     * gives false. Teams after index 1 are ignored.
     */
    fun isMatch(): Boolean = teams?.let { it.isNotEmpty() && it.size > 1 &&
            it[0].teamName?.isNotEmpty() == true && it[1].teamName?.isNotEmpty() == true } ?: kotlin.run { false }


    /**
     * Looser than isMatch: two teams are still required, but one non-empty name among the first
     * two is enough. Names ["A", ""] give true here but false from isMatch.
     */
    fun isNotEmpty() = !teams.isNullOrEmpty() && teams.size > 1 &&
            (!teams[0].teamName.isNullOrEmpty() || !teams[1].teamName.isNullOrEmpty())

}
