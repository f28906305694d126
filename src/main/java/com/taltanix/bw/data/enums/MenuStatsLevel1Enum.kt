package com.taltanix.bw.data.enums

/** First level of the stats menu: this match's stats or the season's. */
enum class MenuStatsLevel1Enum {
    MATCH,
    SEASON
}
