package com.taltanix.bw.data.models.child

import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Event(

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("start")
    var start: String? = null,

    @SerializedName("end")
    var end: String? = null,

    /**
     * Participants list
     */
    @SerializedName("pids")
    val pids: List<Pid>?,

    @SerializedName("ut")
    val ut: Long?,

    @SerializedName("status")
    val status: Long?,

    /**
     * Overall status of match (ID)
     */
    @SerializedName("o_status")
    val oStatus: Int?,

    /**
     * Elapsed time
     */
    @SerializedName("elapsed_t")
    val elapsedT: Long?,

    /**
     * Number of the round (or any other stage) in which the match is being played
     */
    @SerializedName("round")
    val round: String?,

    /**
     * The maximum number of rounds playable
     */
    @SerializedName("total_rounds")
    val totalRounds: String?,

    /**
     * Available cover (ID)
     */
    @SerializedName("cov")
    val cov: Long?,

    @SerializedName("score")
    val score: List<String>?,

    @SerializedName("ft_score")
    val ftScore: List<String>?,

    @SerializedName("pen_score")
    val penScore: List<String>?,

    /**
     * List of participation teams of event
     */
    @SerializedName("teams")
    val teams: List<Team>?,

    @SerializedName("series")
    val series: List<Series>?

) : Serializable {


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
