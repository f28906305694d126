/*
 * Compares two seasons of team statistics side by side for four metrics: home win percentage, away
 * win percentage, both-to-score percentage and average goals per match. For each metric, one outer
 * method finds which season holds the larger value and another returns that larger value. The
 * nested season type then turns its own value into a share of that maximum. A caller therefore
 * asks the outer object for the max first and passes it into a season's progress method. The outer
 * methods only work when exactly two seasons are present, otherwise they return a default, and
 * every caught exception is passed to the aliased reporter instead of being thrown.
 */
package com.taltanix.bw.data.models.widget

import app.log.CommonHelpers as ExceptionReporter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import kotlin.math.max
import kotlin.math.round

/**
 * Model for season stats widget from server
 */

data class WidgetSeasonStats(
    @SerializedName("team_season")
    val seasons: List<WidgetSeasonStatsSeasons>? = null
) : Serializable {

    /* ========================================================================
     * HOME MATCHES WON PERCENTAGE LOGIC
     * ======================================================================== */

    fun getHomeMatchesWonPercentageBiggerIndex(): Int {
        // Returns 0 when the first season's home win percentage is higher and 1 when the second is
        // higher. It returns -1 on a tie, when seasons is null, or when the list does not hold
        // exactly two entries; for example, 60 against 45 gives 0.
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].matchesWonHomePercentage
                    val secondSeasonProgress = it[1].matchesWonHomePercentage

                    if (firstSeasonProgress > secondSeasonProgress) {
                        return 0
                    } else if (firstSeasonProgress < secondSeasonProgress) {
                        return 1
                    }
                }
            }
        } catch (ex: Exception) {
            // Any exception caught here is reported, and the method then falls through to the -1
            // default.
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return -1
    }

    /**
     * Gives the larger of the two home win percentages, so 60 and 45 give 60. It returns 0 when
     * seasons is null or not exactly two long, and the progress methods answer a zero max with 0.
     */
    fun getHomeMatchesWonPercentageMax(): Int {
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].matchesWonHomePercentage
                    val secondSeasonProgress = it[1].matchesWonHomePercentage

                    return max(firstSeasonProgress, secondSeasonProgress)
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return 0
    }

    /* ========================================================================
     * AWAY MATCHES WON PERCENTAGE LOGIC
     * ======================================================================== */

    fun getAwayMatchesWonPercentageBiggerIndex(): Int {
        // Same rule as the home index, applied to away win percentage: 0 or 1 names the larger
        // season, and -1 covers ties and any list that is null or not two long.
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].matchesWonAwayPercentage
                    val secondSeasonProgress = it[1].matchesWonAwayPercentage

                    if (firstSeasonProgress > secondSeasonProgress) {
                        return 0
                    } else if (firstSeasonProgress < secondSeasonProgress) {
                        return 1
                    }
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return -1
    }

    /**
     * Larger of the two away win percentages, or 0 without exactly two seasons; this value is the
     * maxProgress that the season's progress methods divide by.
     */
    fun getAwayMatchesWonPercentageMax(): Int {
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].matchesWonAwayPercentage
                    val secondSeasonProgress = it[1].matchesWonAwayPercentage

                    return max(firstSeasonProgress, secondSeasonProgress)
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return 0
    }

    /* ========================================================================
     * BOTH TO SCORE PERCENTAGE LOGIC
     * ======================================================================== */

    fun getBothToScorePercentageBiggerIndex(): Int {
        // Picks the season with the higher both-to-score percentage, returning -1 for a tie or for
        // a seasons list that is null or not two long.
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].bothToScorePercentage
                    val secondSeasonProgress = it[1].bothToScorePercentage

                    if (firstSeasonProgress > secondSeasonProgress) {
                        return 0
                    } else if (firstSeasonProgress < secondSeasonProgress) {
                        return 1
                    }
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return -1
    }

    /**
     * Larger both-to-score percentage; passing it to getBothToScoreProgress makes the higher
     * season come out at 100.
     */
    fun getBothToScorePercentageMax(): Int {
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].bothToScorePercentage
                    val secondSeasonProgress = it[1].bothToScorePercentage

                    return max(firstSeasonProgress, secondSeasonProgress)
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return 0
    }

    /* ========================================================================
     * AVERAGE GOALS IN A MATCH LOGIC
     * ======================================================================== */

    fun getAverageGoalsInMatchBiggerIndex(): Int {
        // Compares the hundredths values from getAverageGoalsInMatchInt, so "1.5" (150) beats
        // "1.25" (125) and the index is 0. Differences finer than a hundredth can round to equal
        // values and give -1.
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].getAverageGoalsInMatchInt()
                    val secondSeasonProgress = it[1].getAverageGoalsInMatchInt()

                    if (firstSeasonProgress > secondSeasonProgress) {
                        return 0
                    } else if (firstSeasonProgress < secondSeasonProgress) {
                        return 1
                    }
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return -1
    }

    /**
     * Returns the maximum in hundredths, not in goals, so "2.4" and "1.5" give 240.
     * getAverageGoalsInMatchProgress works in the same units, so this value can be passed to it
     * unchanged.
     */
    fun getAverageGoalsInMatchMax(): Int {
        try {
            seasons?.let {
                if (seasons.size == 2) {
                    val firstSeasonProgress = it[0].getAverageGoalsInMatchInt()
                    val secondSeasonProgress = it[1].getAverageGoalsInMatchInt()

                    return max(firstSeasonProgress, secondSeasonProgress)
                }
            }
        } catch (ex: Exception) {
            ExceptionReporter.reportException(ex, "exception", ex)
        }

        return 0
    }

    /* ========================================================================
     * CHILD CLASS
     * ======================================================================== */

    data class WidgetSeasonStatsSeasons(
        @SerializedName("pos")
        val pos: Int? = null,
        @SerializedName("average_goals_in_match")
        val averageGoalsInMatch: String = "0",
        @SerializedName("both_to_score_percentage")
        val bothToScorePercentage: Int = 0,
        @SerializedName("matches_won_home_percentage")
        val matchesWonHomePercentage: Int = 0,
        @SerializedName("matches_won_away_percentage")
        val matchesWonAwayPercentage: Int = 0
    ) : Serializable {

        /* ========================================================================
         * LOGIC
         * ======================================================================== */

        fun getMatchesWonPercentageProgress(position: Int, maxProgress: Int): Int {
            // Scales the passed position, not a field of this season, against maxProgress using
            // integer division, so 45 against a max of 60 gives 75. A zero max returns 0 instead
            // of dividing.
            if (maxProgress != 0) {
                try {
                    // The result only lies within 0 to 100 when position lies between 0 and
                    // maxProgress.
                    val progress = position * 100 / maxProgress
                    return progress
                } catch (ex: Exception) {
                    ExceptionReporter.reportException(ex, "exception", ex)
                }
            }

            return 0
        }

        /**
         * Expresses this season's both-to-score percentage as a share of maxProgress; 30 against a
         * max of 40 gives 30 * 100 / 40 = 75, truncated toward zero.
         */
        fun getBothToScoreProgress(maxProgress: Int): Int {
            if (maxProgress != 0) {
                try {
                    val progress = bothToScorePercentage * 100 / maxProgress
                    return progress
                } catch (ex: Exception) {
                    ExceptionReporter.reportException(ex, "exception", ex)
                }
            }

            return 0
        }

        /**
         * Both operands are in hundredths, so the units cancel: 150 against a max of 240 gives
         * 15000 / 240 = 62 after truncation.
         */
        fun getAverageGoalsInMatchProgress(maxProgress: Int): Int {
            if (maxProgress != 0) {
                try {
                    val progress = getAverageGoalsInMatchInt() * 100 / maxProgress
                    return progress
                } catch (ex: Exception) {
                    ExceptionReporter.reportException(ex, "exception", ex)
                }
            }

            return 0
        }

        fun getAverageGoalsInMatchInt(): Int {
            var value = 0.0

            try {
                value = averageGoalsInMatch.toDouble()
            } catch (ex: Exception) {
                ExceptionReporter.reportException(ex, "exception", ex)
            }

            // Scales to hundredths so two seasons can be compared as Int. For example "1.5" gives
            // 150. Anything finer than a hundredth is rounded to the nearest hundredth.
            return round(value * 100).toInt()
        }
    }
}
