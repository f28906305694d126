package com.taltanix.bw.data.models.detail

import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * A player's page: bio, current team, career teams and statistics per stage. Keys follow the
 * player model (id, name, pos, cid, cname, ...).
 */
data class PlayerDetail(
    @JsonFieldName("id")
    var playerId: String? = null,
    @JsonFieldName("name")
    var playerName: String? = null,
    @JsonFieldName("pos")
    var position: Int? = null,
    @JsonFieldName("age")
    var age: String? = null,
    @JsonFieldName("date_of_birth")
    var dateOfBirth: String? = null,
    @JsonFieldName("height")
    var height: String? = null,
    @JsonFieldName("weight")
    var weight: String? = null,
    @JsonFieldName("cid")
    var countryId: String? = null,
    @JsonFieldName("cname")
    var countryName: String? = null,
    @JsonFieldName("team_id")
    var currentTeamId: String? = null,
    @JsonFieldName("team_name")
    var currentTeamName: String? = null,
    @JsonFieldName("jersey_number")
    var currentJerseyNumber: String? = null,
    @JsonFieldName("teams")
    var teams: ArrayList<Team>? = null,
    @JsonFieldName("stats")
    var stats: ArrayList<Stat> = arrayListOf()
) {
    val participantPosition: ParticipantPositionEnum
        get() = ParticipantPositionEnum.fromId(position)

    /** Only the id is required; a player without name or statistics still counts. */
    val isValid: Boolean
        get() = playerId != null

    fun hasPlayer() = playerName != null

    fun hasTeams() = !teams.isNullOrEmpty()

    fun hasStats() = stats.isNotEmpty()

    /** The stage selector is offered when there is more than one stage to choose from. */
    fun hasSelector() = stats.count { it.stage != null } > 1

    /** The statistics of one stage and season. */
    data class Stat(
        @JsonFieldName("stage")
        var stage: Stage? = null,
        @JsonFieldName("stats")
        var stats: PlayerStatistics? = null
    )

    /** Statistic values, each shown as the text it comes as. */
    data class PlayerStatistics(
        @JsonFieldName("total_starts") var totalStarts: String? = null,
        @JsonFieldName("total_starts_percentage") var totalStartsPercentage: String? = null,
        @JsonFieldName("total_substitute_in") var totalSubstituteIn: String? = null,
        @JsonFieldName("total_goals") var totalGoals: String? = null,
        @JsonFieldName("total_assist") var totalAssist: String? = null,
        @JsonFieldName("goal_ratio") var goalRatio: String? = null,
        @JsonFieldName("minutes_per_goal") var minutesPerGoal: String? = null,
        @JsonFieldName("team_contribution_percentage") var teamContributionPercentage: String? = null,
        @JsonFieldName("penalty_commit") var penaltyCommit: String? = null,
        @JsonFieldName("penalty_missed") var penaltyMissed: String? = null,
        @JsonFieldName("goals_inside_box") var goalsInsideBox: String? = null,
        @JsonFieldName("goals_outside_box") var goalsOutsideBox: String? = null,
        @JsonFieldName("headed_goals") var headedGoals: String? = null,
        @JsonFieldName("total_goals_as_substitute") var totalGoalsAsSubstitute: String? = null,
        @JsonFieldName("woodwork") var woodwork: String? = null,
        @JsonFieldName("total_shots") var totalShots: String? = null,
        @JsonFieldName("shots_on_per_goal") var shotsOnPerGoal: String? = null,
        @JsonFieldName("total_blocked_shots") var totalBlockedShots: String? = null,
        @JsonFieldName("key_passes") var keyPasses: String? = null,
        @JsonFieldName("total_crosses") var totalCrosses: String? = null,
        @JsonFieldName("total_successful_crosses") var totalSuccessfulCrosses: String? = null,
        @JsonFieldName("defensive_error") var defensiveError: String? = null,
        @JsonFieldName("total_clearances") var totalClearances: String? = null,
        @JsonFieldName("total_intercepted_crosses") var totalInterceptedCrosses: String? = null,
        @JsonFieldName("total_tackles") var totalTackles: String? = null,
        @JsonFieldName("total_yellow_cards") var totalYellowCards: String? = null,
        @JsonFieldName("total_red_cards") var totalRedCards: String? = null,
        @JsonFieldName("total_offsides") var totalOffsides: String? = null,
        @JsonFieldName("total_air_challenges_won") var totalAirChallengesWon: String? = null,
        @JsonFieldName("total_air_challenges_lost") var totalAirChallengesLost: String? = null,
        @JsonFieldName("total_clean_sheets") var totalCleanSheets: String? = null,
        @JsonFieldName("total_clean_sheets_percentage") var totalCleanSheetsPercentage: String? = null,
        @JsonFieldName("goal_conceded") var goalConceded: String? = null,
        @JsonFieldName("no_conceding_in_row") var noConcedingInRow: String? = null,
        @JsonFieldName("saves_percentage") var savesPercentage: String? = null,
        @JsonFieldName("total_shots_allowed") var totalShotsAllowed: String? = null,
        @JsonFieldName("saves_per_game") var savesPerGame: String? = null,
        @JsonFieldName("keeper_saves") var keeperSaves: String? = null
    )
}
