package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * One team's row of the standings widget on a match. The statistics are strings, shown as they
 * come, with the same keys as the full standings table.
 */
class LeagueTable : Serializable {
    @b_2("team_id")
    var teamId: String? = null
    @b_2("ranking")
    var ranking: String? = null
    @b_2("team_name")
    var teamName: String? = null
    @b_2("played")
    var played: String? = null
    @b_2("wins")
    var wins: String? = null
    @b_2("draws")
    var draws: String? = null
    @b_2("loss")
    var loss: String? = null
    @b_2("goal_difference")
    var goalDifference: String? = null
    @b_2("percentage")
    var percentage: String? = null
    @b_2("points")
    var points: String? = null
}
