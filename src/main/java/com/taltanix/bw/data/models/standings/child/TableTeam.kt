/*
 * Holds one team's row in a standings table. Fields read from JSON cover ranking, results, goals,
 * points, form and stage phases, and the other fields are for display.
 */
package com.taltanix.bw.data.models.standings.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Open, so subclasses inherit these fields. Properties without SerializedName have no JSON key and
 * keep their defaults unless set in code.
 */
open class TableTeam : Serializable {

    var hasPhaseColor: Boolean = false
    var isLegend: Boolean = false
    var legendColor: Int? = null
    var legendText: String? = null
    var stagePhaseColor1: Int? = null
    var stagePhaseColor2: Int? = null
    var stagePhaseColor3: Int? = null
    var isTextBold: Int = 0

    /**
     * Stays null when the JSON omits the key, so readers must handle null before iterating.
     */
    @field:SerializedName("stage_phases")
    var stagePhases: ArrayList<Int>? = null

    @field:SerializedName("nrr")
    var nrr: String? = null

    @field:SerializedName("form")
    var form: ArrayList<String>? = null

    @field:SerializedName("in_progress")
    var inProgress: Int = 0

    @field:SerializedName("team_id")
    var teamId: String = ""

    /**
     * Only ranking and inProgress arrive as numbers.
     */
    @field:SerializedName("ranking")
    var ranking: Int = 0

    @field:SerializedName("team_name")
    var teamName: String = ""

    /**
     * This field and the result, goal, points and percentage fields below it are kept as the raw
     * JSON strings, so any arithmetic or numeric sort must parse them first.
     */
    @field:SerializedName("played")
    var played: String = ""

    @field:SerializedName("wins")
    var wins: String = ""

    @field:SerializedName("draws")
    var draws: String = ""

    @field:SerializedName("loss")
    var loss: String = ""

    @field:SerializedName("goal_for")
    var goalFor: String = ""

    @field:SerializedName("goal_against")
    var goalAgainst: String = ""

    @field:SerializedName("goal_difference")
    var goalDifference: String = ""

    @field:SerializedName("points")
    var points: String = ""

    @field:SerializedName("percentage")
    var percentage: String = ""

}
