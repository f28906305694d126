package com.taltanix.bw.data.enums

/** Play-by-play filter: every event, or only scoring ones. */
enum class MenuPlayByPlayEnum {
    ALL,
    SCORING
}
