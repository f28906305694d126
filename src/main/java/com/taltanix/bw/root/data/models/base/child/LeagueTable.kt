package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One team's row of the standings widget on a match. The statistics are strings, shown as they
 * come, with the same keys as the full standings table.
 */
class LeagueTable : Serializable {
    @SerializedName("team_id")
    var teamId: String? = null
    @SerializedName("ranking")
    var ranking: String? = null
    @SerializedName("team_name")
    var teamName: String? = null
    @SerializedName("played")
    var played: String? = null
    @SerializedName("wins")
    var wins: String? = null
    @SerializedName("draws")
    var draws: String? = null
    @SerializedName("loss")
    var loss: String? = null
    @SerializedName("goal_difference")
    var goalDifference: String? = null
    @SerializedName("percentage")
    var percentage: String? = null
    @SerializedName("points")
    var points: String? = null
}
