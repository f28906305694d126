/*
 * Splits win and loss streak days into today and tomorrow lists, each falling back to empty.
 */
package com.taltanix.bw.data.models.lantetix

/**
 * 🔥 STREAKS
 * */
data class LanteTixStreak(
    val wins: List<LanteTixStreakDay>?,
    val losses: List<LanteTixStreakDay>?
) {
    val todayWins: List<LanteTixStreakMatchDay>
        get() = wins?.getOrNull(0)?.today ?: emptyList()

    val todayLosses: List<LanteTixStreakMatchDay>
        get() = losses?.getOrNull(0)?.today ?: emptyList()

    /**
     * Tomorrow reads index 1, so a one-element list yields empty here.
     */
    val tomorrowWins: List<LanteTixStreakMatchDay>
        get() = wins?.getOrNull(1)?.tomorrow ?: emptyList()

    val tomorrowLosses: List<LanteTixStreakMatchDay>
        get() = losses?.getOrNull(1)?.tomorrow ?: emptyList()
}
