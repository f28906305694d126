package com.taltanix.bw.data.enums

/** Which match list a row is shown in; results and upcoming lists of a team or a stage differ. */
enum class MatchesListType {
    NONE,
    MATCHES,
    RESULTS_TEAM,
    RESULTS_STAGE,
    UPCOMING_TEAM,
    UPCOMING_STAGE
}
