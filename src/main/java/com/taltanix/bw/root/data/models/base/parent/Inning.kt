/*
 * Holds one cricket innings as Gson reads it from the match JSON, each snake_case key mapped to a
 * nullable field, so a key the feed leaves out stays null; hasCommentary is the only logic and
 * tells callers whether ball-by-ball data exists.
 */
package com.taltanix.bw.root.data.models.base.parent

import com.taltanix.bw.root.data.models.base.child.BallByBall
import com.taltanix.bw.root.data.models.base.child.Batsman
import com.taltanix.bw.root.data.models.base.child.Bowler
import com.taltanix.bw.root.data.models.base.child.InningExtras
import com.taltanix.bw.root.data.models.base.child.Wicket
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One cricket innings: its scorecard (batsmen, bowlers, fall of wickets, extras) and its
 * ball-by-ball commentary.
 */
class Inning : Serializable {
    @SerializedName("batting_team_id")
    var battingTeamId: String? = null
    @SerializedName("batsmen")
    var batsmen: ArrayList<Batsman>? = null
    @SerializedName("bowlers")
    var bowlers: ArrayList<Bowler>? = null
    /**
     * The JSON key "wickets" lands in wicketDetails, not in a field named wickets.
     */
    @SerializedName("wickets")
    var wicketDetails: ArrayList<Wicket>? = null
    @SerializedName("extras")
    var extras: InningExtras? = null
    @SerializedName("ball_by_ball")
    var ballByBalls: ArrayList<BallByBall>? = null

    /**
     * Both a null list and an empty one count as no commentary.
     */
    fun hasCommentary() = !ballByBalls.isNullOrEmpty()
}
