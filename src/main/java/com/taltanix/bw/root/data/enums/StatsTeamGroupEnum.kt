/*
 * Groups team statistics into display categories: the enum names each category, and the companion
 * predicates decide whether a given StageStatsEnum value belongs to one. Each predicate is a when
 * that returns true only for the constants it lists and false for everything else. The five listed
 * sets share no constant, so a stat matches at most one specific group besides ALL_STATS. Nothing
 * here links an enum constant to its predicate, so callers must pick the matching function
 * themselves.
 */
package com.taltanix.bw.root.data.enums

enum class StatsTeamGroupEnum {
    ALL_STATS,
    TOP_STATS,
    SHOTS,
    PENALTIES,
    DISCIPLINE,
    OTHER_STATS;


    companion object {
        /**
         * Takes no stat and returns true, so filtering by ALL_STATS lets every statistic through.
         */
        fun isAllStats(): Boolean {
            return true
        }

        /**
         * Accepts 20 constants, mostly percentages and per-match goal figures; DIRECT_FREE_KICK is
         * counted here, not under shots.
         */
        fun isTopStats(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.FIRST_GOAL_PERCENTAGE,
                StageStatsEnum.LAST_GOAL_PERCENTAGE,
                StageStatsEnum.AVERAGE_POSSESSION,
                StageStatsEnum.TOTAL_CLEAN_SHEETS,
                StageStatsEnum.CONCEDED_ONE_OR_MORE_GOALS_PERCENTAGE,
                StageStatsEnum.GOALS_FOR_IN_MATCH,
                StageStatsEnum.GOALS_AGAINST_IN_MATCH,
                StageStatsEnum.AVERAGE_GOALS_IN_MATCH,
                StageStatsEnum.WON_SECOND_HALF_PERCENTAGE,
                StageStatsEnum.WON_FIRST_HALF_PERCENTAGE,
                StageStatsEnum.WON_TO_NIL_PERCENTAGE,
                StageStatsEnum.MATCHES_WON_AWAY_PERCENTAGE,
                StageStatsEnum.BOTH_TO_SCORE_PERCENTAGE,
                StageStatsEnum.MATCHES_WON_HOME_PERCENTAGE,
                StageStatsEnum.GOAL_OUTSIDE_BOX_PERCENTAGE,
                StageStatsEnum.WON_WHEN_1x0_UP_PERCENTAGE,
                StageStatsEnum.WON_WHEN_1x0_DOWN_PERCENTAGE,
                StageStatsEnum.GOAL_IN_BOTH_HALVES_PERCENTAGE,
                StageStatsEnum.LAST_GASP_GOALS_TEAM,
                StageStatsEnum.DIRECT_FREE_KICK -> true
                else -> false
            }
        }

        /**
         * Four shot constants; WOODWORK counts as a shot stat here.
         */
        fun isShots(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.SHOTS_ON_PER_GAME,
                StageStatsEnum.SHOTS_OFF_PER_GAME,
                StageStatsEnum.WOODWORK,
                StageStatsEnum.SHOTS_ON_PER_GOAL -> true
                else -> false
            }
        }

        /**
         * Four penalty constants, including the keeper-side PENALTY_SAVE_RATE; for example
         * PENALTY_GOALS is true here and false in every other group test except isAllStats.
         */
        fun isPenalties(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.PENALTY_COMMIT,
                StageStatsEnum.PENALTY_GOALS,
                StageStatsEnum.PENALTY_SAVE_RATE,
                StageStatsEnum.PENALTY_SUCCESS_RATE_PERCENTAGE -> true
                else -> false
            }
        }

        /**
         * Five constants, including fouls committed by the opposition as well as the team's own
         * cards.
         */
        fun isDiscipline(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.FOUL_COMMIT_PER_GAME,
                StageStatsEnum.COMMITTED_BY_OPPOSITION_IN_MATCH,
                StageStatsEnum.TOTAL_RED_CARDS,
                StageStatsEnum.TOTAL_YELLOW_CARDS,
                StageStatsEnum.TOTAL_CARDS_YELLOW_RED_PER_GAME_PERCENTAGE -> true
                else -> false
            }
        }
        /**
         * Corners, defensive errors and offsides only; any stat outside all five lists matches no
         * group but ALL_STATS.
         */
        fun isOtherStats(stats: StageStatsEnum): Boolean {
            return when (stats) {
                StageStatsEnum.CORNER_TAKEN_PER_GAME,
                StageStatsEnum.DEFENSIVE_ERRORS_IN_MATCH,
                StageStatsEnum.OFFSIDE_PER_GAME -> true
                else -> false
            }
        }
    }
}
