package com.taltanix.bw.data.models.lantetix

/** The streaks response is the win and loss lists of [LanteTixStreak]. */
typealias LanteTixStreaks = LanteTixStreak
