package com.taltanix.bw.data.enums

/** Which side's incidents a list keeps: home, away, or both. */
enum class TeamHabEnum {
    HOME,
    AWAY,
    BOTH
}
