package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * One team's season totals inside Season.teamStats. A value the feed does not send stays null.
 */
data class TeamStat(
    @JsonFieldName("average_goals_in_match")
    val averageGoalsInMatch: String? = null,
    @JsonFieldName("average_possession")
    val averagePossession: Int? = null,
    @JsonFieldName("both_to_score_percentage")
    val bothToScorePercentage: Int? = null,
    @JsonFieldName("committed_by_opposition_in_match")
    val commitedByOppositionInMatch: String? = null,
    @JsonFieldName("conceded_one_or_more_goals_percentage")
    val concededOneOrMoreGoalsPercentage: Int? = null,
    @JsonFieldName("corner_taken_per_game")
    val cornerTakenPerGame: Float? = null,
    @JsonFieldName("defensive_errors_in_match")
    val defensiveErrorsInMatch: String? = null,
    @JsonFieldName("direct_free_kick")
    val directFreekick: Int? = null,
    @JsonFieldName("first_goal_percentage")
    val firstGoalPercentage: Int? = null,
    @JsonFieldName("foul_commit_per_game")
    val foulCommitPerGame: Float? = null,
    @JsonFieldName("goal_in_both_halves_percentage")
    val goalInBothHalvesPercentage: Int? = null,
    @JsonFieldName("goal_outside_box_percentage")
    val goalOutsideBoxPerc: Int? = null,
    @JsonFieldName("goal_ratio_minute_1x15")
    val goalRatioMinute1x15: Int? = null,
    @JsonFieldName("goal_ratio_minute_16x30")
    val goalRatioMinute16x30: Int? = null,
    @JsonFieldName("goal_ratio_minute_31x45")
    val goalRatioMinute31x45: Int? = null,
    @JsonFieldName("goal_ratio_minute_46x60")
    val goalRatioMinute46x60: Int? = null,
    @JsonFieldName("goal_ratio_minute_61x75")
    val goalRatioMinute61x75: Int? = null,
    @JsonFieldName("goal_ratio_minute_76x90")
    val goalRatioMinute76x90: Int? = null,
    @JsonFieldName("goals_against_in_match")
    val goalsAgainstInMatch: String? = null,
    @JsonFieldName("goals_for_in_match")
    val goalsForPerMatch: String? = null,
    @JsonFieldName("head_goal_percentage")
    val headGoalPerc: Int? = null,
    @JsonFieldName("last_gasp_goals_team")
    val lastGaspGoalsTeam: Int? = null,
    @JsonFieldName("last_goal_percentage")
    val lastGoalPercentage: Int? = null,
    @JsonFieldName("matches_won_away_percentage")
    val matchesWonAwayPercentage: Int? = null,
    @JsonFieldName("matches_won_home_percentage")
    val matchesWonHomePercentage: Int? = null,
    @JsonFieldName("offside_per_game")
    val offsidePerGame: Int? = null,
    @JsonFieldName("own_goals_from_opposition")
    val ownGoalsByOppositionTeams: String? = null,
    @JsonFieldName("penalty_commit")
    val penaltyCommit: Int? = null,
    @JsonFieldName("penalty_goals")
    val penaltyGoals: Int? = null,
    @JsonFieldName("penalty_save_rate")
    val penaltySaveRate: String? = null,
    @JsonFieldName("penalty_success_rate_percentage")
    val penaltySuccessRatePercentage: String? = null,
    @JsonFieldName("shots_off_per_game")
    val shotoffPerGame: Int? = null,
    @JsonFieldName("shots_on_per_game")
    val shotonPerGame: Int? = null,
    @JsonFieldName("shots_on_per_goal")
    val shotsonPerGoal: Float? = null,
    @JsonFieldName("strike_goal_percentage")
    val strikeGoalPerc: Int? = null,
    @JsonFieldName("total_cards_yellow_red_per_game_percentage")
    val totalCardsYellowRedPerGamePercentage: Float? = null,
    @JsonFieldName("total_clean_sheets")
    val totalCleanSheets: Int? = null,
    @JsonFieldName("total_goals_starting_players_percentage")
    val totalGoalsStartingPlayersPercentage: Int? = null,
    @JsonFieldName("total_goals_subbed_players_percentage")
    val totalGoalsSubbedPlayersPercentage: Int? = null,
    @JsonFieldName("total_red_cards")
    val totalRedCard: Int? = null,
    @JsonFieldName("total_yellow_cards")
    val totalYellowCard: Int? = null,
    @JsonFieldName("won_first_half_percentage")
    val wonFirstHalfPercentage: Int? = null,
    @JsonFieldName("won_second_half_percentage")
    val wonSecondHalfPercentage: Int? = null,
    @JsonFieldName("won_to_nil_percentage")
    val wonToNilPercentage: Int? = null,
    @JsonFieldName("won_when_1x0_down_percentage")
    val wonWhen1x0DownPercentage: Int? = null,
    @JsonFieldName("won_when_1x0_up_percentage")
    val wonWhen1x0UpPercentage: Int? = null,
    @JsonFieldName("woodwork")
    val woodwork: Int? = null,
) : Serializable
