/*
 * Holds a player's page as parsed from JSON by the serialized key names, with every field mutable
 * so later code can replace values after parsing. Stats arrive as a list of Stat entries, each
 * pairing a Stage with a PlayerStatistics block whose values stay as the strings the response
 * carries, so nothing is parsed or summed here. The derived properties and has-checks hold no
 * state of their own: each reads the current fields on every call, so any change made after
 * parsing shows up at once. The screen can use these checks to decide which sections and controls
 * to show.
 */
package com.taltanix.bw.data.models.detail

import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.data.models.api.main.Team
import com.taltanix.bw.root.data.enums.ParticipantPositionEnum
import com.google.gson.annotations.SerializedName

/**
 * A player's page: bio, current team, career teams and statistics per stage. Keys follow the
 * player model (id, name, pos, cid, cname, ...).
 */
data class PlayerDetail(
    @SerializedName("id")
    var playerId: String? = null,
    @SerializedName("name")
    var playerName: String? = null,
    @SerializedName("pos")
    var position: Int? = null,
    @SerializedName("age")
    var age: String? = null,
    @SerializedName("date_of_birth")
    var dateOfBirth: String? = null,
    @SerializedName("height")
    var height: String? = null,
    @SerializedName("weight")
    var weight: String? = null,
    @SerializedName("cid")
    var countryId: String? = null,
    @SerializedName("cname")
    var countryName: String? = null,
    @SerializedName("team_id")
    var currentTeamId: String? = null,
    @SerializedName("team_name")
    var currentTeamName: String? = null,
    @SerializedName("jersey_number")
    var currentJerseyNumber: String? = null,
    @SerializedName("teams")
    var teams: ArrayList<Team>? = null,
    @SerializedName("stats")
    var stats: ArrayList<Stat> = arrayListOf()
) {
    /**
     * Worked out again on every read by passing the raw position code, which may be null, to
     * ParticipantPositionEnum.fromId, so setting position changes this value at once.
     */
    val participantPosition: ParticipantPositionEnum
        get() = ParticipantPositionEnum.fromId(position)

    /** Only the id is required; a player without name or statistics still counts. */
    val isValid: Boolean
        get() = playerId != null

    /**
     * Tests for null only, so a name that arrived as an empty string still counts as a player.
     */
    fun hasPlayer() = playerName != null

    /**
     * False both when teams was never set and when it holds no entries, so callers need no
     * separate null check.
     */
    fun hasTeams() = !teams.isNullOrEmpty()

    /**
     * True as soon as there is any entry, even one without a stage or statistics. This differs
     * from hasSelector, which counts only entries that have a stage: with two entries of which
     * only one has a stage, hasStats is true and hasSelector is false.
     */
    fun hasStats() = stats.isNotEmpty()

    /** The stage selector is offered when there is more than one stage to choose from. */
    fun hasSelector() = stats.count { it.stage != null } > 1

    /** The statistics of one stage and season. */
    data class Stat(
        @SerializedName("stage")
        var stage: Stage? = null,
        @SerializedName("stats")
        var stats: PlayerStatistics? = null
    )

    /** Statistic values, each shown as the text it comes as. */
    data class PlayerStatistics(
        @SerializedName("total_starts") var totalStarts: String? = null,
        @SerializedName("total_starts_percentage") var totalStartsPercentage: String? = null,
        @SerializedName("total_substitute_in") var totalSubstituteIn: String? = null,
        @SerializedName("total_goals") var totalGoals: String? = null,
        @SerializedName("total_assist") var totalAssist: String? = null,
        @SerializedName("goal_ratio") var goalRatio: String? = null,
        @SerializedName("minutes_per_goal") var minutesPerGoal: String? = null,
        @SerializedName("team_contribution_percentage") var teamContributionPercentage: String? = null,
        @SerializedName("penalty_commit") var penaltyCommit: String? = null,
        @SerializedName("penalty_missed") var penaltyMissed: String? = null,
        @SerializedName("goals_inside_box") var goalsInsideBox: String? = null,
        @SerializedName("goals_outside_box") var goalsOutsideBox: String? = null,
        @SerializedName("headed_goals") var headedGoals: String? = null,
        @SerializedName("total_goals_as_substitute") var totalGoalsAsSubstitute: String? = null,
        @SerializedName("woodwork") var woodwork: String? = null,
        @SerializedName("total_shots") var totalShots: String? = null,
        @SerializedName("shots_on_per_goal") var shotsOnPerGoal: String? = null,
        @SerializedName("total_blocked_shots") var totalBlockedShots: String? = null,
        @SerializedName("key_passes") var keyPasses: String? = null,
        @SerializedName("total_crosses") var totalCrosses: String? = null,
        @SerializedName("total_successful_crosses") var totalSuccessfulCrosses: String? = null,
        @SerializedName("defensive_error") var defensiveError: String? = null,
        @SerializedName("total_clearances") var totalClearances: String? = null,
        @SerializedName("total_intercepted_crosses") var totalInterceptedCrosses: String? = null,
        @SerializedName("total_tackles") var totalTackles: String? = null,
        @SerializedName("total_yellow_cards") var totalYellowCards: String? = null,
        @SerializedName("total_red_cards") var totalRedCards: String? = null,
        @SerializedName("total_offsides") var totalOffsides: String? = null,
        @SerializedName("total_air_challenges_won") var totalAirChallengesWon: String? = null,
        @SerializedName("total_air_challenges_lost") var totalAirChallengesLost: String? = null,
        @SerializedName("total_clean_sheets") var totalCleanSheets: String? = null,
        @SerializedName("total_clean_sheets_percentage") var totalCleanSheetsPercentage: String? = null,
        @SerializedName("goal_conceded") var goalConceded: String? = null,
        @SerializedName("no_conceding_in_row") var noConcedingInRow: String? = null,
        @SerializedName("saves_percentage") var savesPercentage: String? = null,
        @SerializedName("total_shots_allowed") var totalShotsAllowed: String? = null,
        @SerializedName("saves_per_game") var savesPerGame: String? = null,
        @SerializedName("keeper_saves") var keeperSaves: String? = null
    )
}
