package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One team's season totals inside Season.teamStats. A value the feed does not send stays null.
 */
data class TeamStat(
    @SerializedName("average_goals_in_match")
    val averageGoalsInMatch: String? = null,
    @SerializedName("average_possession")
    val averagePossession: Int? = null,
    @SerializedName("both_to_score_percentage")
    val bothToScorePercentage: Int? = null,
    @SerializedName("committed_by_opposition_in_match")
    val commitedByOppositionInMatch: String? = null,
    @SerializedName("conceded_one_or_more_goals_percentage")
    val concededOneOrMoreGoalsPercentage: Int? = null,
    @SerializedName("corner_taken_per_game")
    val cornerTakenPerGame: Float? = null,
    @SerializedName("defensive_errors_in_match")
    val defensiveErrorsInMatch: String? = null,
    @SerializedName("direct_free_kick")
    val directFreekick: Int? = null,
    @SerializedName("first_goal_percentage")
    val firstGoalPercentage: Int? = null,
    @SerializedName("foul_commit_per_game")
    val foulCommitPerGame: Float? = null,
    @SerializedName("goal_in_both_halves_percentage")
    val goalInBothHalvesPercentage: Int? = null,
    @SerializedName("goal_outside_box_percentage")
    val goalOutsideBoxPerc: Int? = null,
    @SerializedName("goal_ratio_minute_1x15")
    val goalRatioMinute1x15: Int? = null,
    @SerializedName("goal_ratio_minute_16x30")
    val goalRatioMinute16x30: Int? = null,
    @SerializedName("goal_ratio_minute_31x45")
    val goalRatioMinute31x45: Int? = null,
    @SerializedName("goal_ratio_minute_46x60")
    val goalRatioMinute46x60: Int? = null,
    @SerializedName("goal_ratio_minute_61x75")
    val goalRatioMinute61x75: Int? = null,
    @SerializedName("goal_ratio_minute_76x90")
    val goalRatioMinute76x90: Int? = null,
    @SerializedName("goals_against_in_match")
    val goalsAgainstInMatch: String? = null,
    @SerializedName("goals_for_in_match")
    val goalsForPerMatch: String? = null,
    @SerializedName("head_goal_percentage")
    val headGoalPerc: Int? = null,
    @SerializedName("last_gasp_goals_team")
    val lastGaspGoalsTeam: Int? = null,
    @SerializedName("last_goal_percentage")
    val lastGoalPercentage: Int? = null,
    @SerializedName("matches_won_away_percentage")
    val matchesWonAwayPercentage: Int? = null,
    @SerializedName("matches_won_home_percentage")
    val matchesWonHomePercentage: Int? = null,
    @SerializedName("offside_per_game")
    val offsidePerGame: Int? = null,
    @SerializedName("own_goals_from_opposition")
    val ownGoalsByOppositionTeams: String? = null,
    @SerializedName("penalty_commit")
    val penaltyCommit: Int? = null,
    @SerializedName("penalty_goals")
    val penaltyGoals: Int? = null,
    @SerializedName("penalty_save_rate")
    val penaltySaveRate: String? = null,
    @SerializedName("penalty_success_rate_percentage")
    val penaltySuccessRatePercentage: String? = null,
    @SerializedName("shots_off_per_game")
    val shotoffPerGame: Int? = null,
    @SerializedName("shots_on_per_game")
    val shotonPerGame: Int? = null,
    @SerializedName("shots_on_per_goal")
    val shotsonPerGoal: Float? = null,
    @SerializedName("strike_goal_percentage")
    val strikeGoalPerc: Int? = null,
    @SerializedName("total_cards_yellow_red_per_game_percentage")
    val totalCardsYellowRedPerGamePercentage: Float? = null,
    @SerializedName("total_clean_sheets")
    val totalCleanSheets: Int? = null,
    @SerializedName("total_goals_starting_players_percentage")
    val totalGoalsStartingPlayersPercentage: Int? = null,
    @SerializedName("total_goals_subbed_players_percentage")
    val totalGoalsSubbedPlayersPercentage: Int? = null,
    @SerializedName("total_red_cards")
    val totalRedCard: Int? = null,
    @SerializedName("total_yellow_cards")
    val totalYellowCard: Int? = null,
    @SerializedName("won_first_half_percentage")
    val wonFirstHalfPercentage: Int? = null,
    @SerializedName("won_second_half_percentage")
    val wonSecondHalfPercentage: Int? = null,
    @SerializedName("won_to_nil_percentage")
    val wonToNilPercentage: Int? = null,
    @SerializedName("won_when_1x0_down_percentage")
    val wonWhen1x0DownPercentage: Int? = null,
    @SerializedName("won_when_1x0_up_percentage")
    val wonWhen1x0UpPercentage: Int? = null,
    @SerializedName("woodwork")
    val woodwork: Int? = null,
) : Serializable
