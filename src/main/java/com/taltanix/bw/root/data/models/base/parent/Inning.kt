package com.taltanix.bw.root.data.models.base.parent

import com.taltanix.bw.root.data.models.base.child.BallByBall
import com.taltanix.bw.root.data.models.base.child.Batsman
import com.taltanix.bw.root.data.models.base.child.Bowler
import com.taltanix.bw.root.data.models.base.child.InningExtras
import com.taltanix.bw.root.data.models.base.child.Wicket
import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * One cricket innings: its scorecard (batsmen, bowlers, fall of wickets, extras) and its
 * ball-by-ball commentary.
 */
class Inning : Serializable {
    @b_2("batting_team_id")
    var battingTeamId: String? = null
    @b_2("batsmen")
    var batsmen: ArrayList<Batsman>? = null
    @b_2("bowlers")
    var bowlers: ArrayList<Bowler>? = null
    @b_2("wickets")
    var wicketDetails: ArrayList<Wicket>? = null
    @b_2("extras")
    var extras: InningExtras? = null
    @b_2("ball_by_ball")
    var ballByBalls: ArrayList<BallByBall>? = null

    fun hasCommentary() = !ballByBalls.isNullOrEmpty()
}
