package com.taltanix.bw.data.models.standings.child

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Open, so subclasses inherit these fields. Properties without JsonFieldName have no JSON key and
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
     * Nullable, unlike the stat fields, so callers must handle null stage_phases, nrr and form.
     */
    @field:JsonFieldName("stage_phases")
    var stagePhases: ArrayList<Int>? = null

    @field:JsonFieldName("nrr")
    var nrr: String? = null

    @field:JsonFieldName("form")
    var form: ArrayList<String>? = null

    @field:JsonFieldName("in_progress")
    var inProgress: Int = 0

    @field:JsonFieldName("team_id")
    var teamId: String = ""

    @field:JsonFieldName("ranking")
    var ranking: Int = 0

    @field:JsonFieldName("team_name")
    var teamName: String = ""

    /**
     * Statistics are kept as strings; parse them before doing arithmetic.
     */
    @field:JsonFieldName("played")
    var played: String = ""

    @field:JsonFieldName("wins")
    var wins: String = ""

    @field:JsonFieldName("draws")
    var draws: String = ""

    @field:JsonFieldName("loss")
    var loss: String = ""

    @field:JsonFieldName("goal_for")
    var goalFor: String = ""

    @field:JsonFieldName("goal_against")
    var goalAgainst: String = ""

    @field:JsonFieldName("goal_difference")
    var goalDifference: String = ""

    @field:JsonFieldName("points")
    var points: String = ""

    @field:JsonFieldName("percentage")
    var percentage: String = ""

}
