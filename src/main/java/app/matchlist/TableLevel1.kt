package app.matchlist

/** Standings grouping: the whole league, its conferences, or its divisions. */
enum class TableLevel1 {
    LEAGUE,
    CONFERENCE,
    DIVISION
}
