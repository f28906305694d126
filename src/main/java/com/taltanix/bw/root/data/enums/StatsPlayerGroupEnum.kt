/*
 * Sorts stat constants imported from StageStatsEnum into display groups through one predicate per
 * group. Each predicate is an exhaustive-by-else when over a fixed list, returning true for listed
 * constants and false for all others. The five lists share no constant, so a stat passes at most
 * one predicate besides isAllStats. A stat in no list passes only isAllStats.
 */
package com.taltanix.bw.root.data.enums

import com.taltanix.bw.root.data.enums.StageStatsEnum.*

enum class StatsPlayerGroupEnum {
    // The enum constants carry no data, so membership of a stat in a group is decided only by the
    // companion predicates below.
    ALL_STATS,
    ATTACKING,
    DEFENDING,
    GOALKEEPERS,
    DISCIPLINE,
    OTHER_STATS,
    ;

    companion object {
        /**
         * Takes no stat and returns true unconditionally, so every stat belongs to ALL_STATS.
         */
        fun isAllStats(): Boolean = true

        fun isAttacking(stats: StageStatsEnum): Boolean =
            when (stats) {
                // All attacking, shooting, goal and assist counters are listed here, including
                // PENALTY_MISSED, which sits in this group rather than in discipline.
                DIRECT_FREE_KICK,
                GOAL_RATIO,
                GOALS_INSIDE_BOX,
                GOALS_OUTSIDE_BOX,
                HEADED_GOALS,
                KEY_PASSES,
                MINUTES_PER_GOAL,
                PENALTY_GOALS,
                PENALTY_MISSED,
                SHOTS_ON_PER_GOAL,
                STRIKE_GOAL_PERCENTAGE,
                TEAM_CONTRIBUTION_PERCENTAGE,
                TOTAL_ASSIST,
                TOTAL_BLOCKED_SHOTS,
                TOTAL_CROSSES,
                TOTAL_DIRECT_FREE_KICK,
                TOTAL_GOAL_ATTEMPTS,
                TOTAL_GOALS,
                TOTAL_GOALS_AS_SUBSTITUTE,
                TOTAL_SHOTS,
                TOTAL_SUCCESSFUL_CROSSES,
                WINNERS,
                WOODWORK,
                -> true
                else -> false
            }

        fun isDefending(stats: StageStatsEnum): Boolean =
            when (stats) {
                // PENALTY_COMMIT and OWN_GOALS are counted as defending, while PENALTY_SAVES
                // belongs to the goalkeeper list.
                DEFENSIVE_ERROR,
                OWN_GOALS,
                PENALTY_COMMIT,
                TOTAL_CLEARANCES,
                TOTAL_INTERCEPTED_CROSSES,
                TOTAL_SHOTS_ALLOWED,
                TOTAL_TACKLES,
                -> true
                else -> false
            }

        fun isDiscipline(stats: StageStatsEnum): Boolean =
            when (stats) {
                // Both totals and per-game variants of cards and fouls are listed, so a new
                // per-game variant must be added here explicitly.
                FOUL_COMMIT_PER_GAME,
                FOUL_SUFFERED,
                TOTAL_CARDS,
                TOTAL_CARDS_PER_GAME,
                TOTAL_FOULS_COMMITTED,
                TOTAL_RED_CARDS,
                TOTAL_YELLOW_CARDS,
                TOTAL_YELLOW_CARDS_PER_GAME,
                -> true
                else -> false
            }

        fun isGoalkeepers(stats: StageStatsEnum): Boolean =
            when (stats) {
                // GOAL_CONCEDED is grouped with goalkeeper saves and clean sheets rather than with
                // defending.
                GOAL_CONCEDED,
                KEEPER_SAVES,
                PENALTY_SAVES,
                SAVES_PER_GAME,
                SAVES_PERCENTAGE,
                TOTAL_CLEAN_SHEETS,
                TOTAL_CLEAN_SHEETS_PERCENTAGE,
                -> true
                else -> false
            }

        fun isOtherStats(stats: StageStatsEnum): Boolean =
            when (stats) {
                // Appearance and minutes counters plus aerial challenges and offsides are listed
                // here. A stat missing from all five lists appears only under ALL_STATS.
                MINUTES_PLAYED,
                TOTAL_AIR_CHALLENGES_LOST,
                TOTAL_AIR_CHALLENGES_WON,
                TOTAL_OFFSIDES,
                TOTAL_STARTS,
                TOTAL_SUBSTITUTE_IN,
                -> true
                else -> false
            }
    }
}
