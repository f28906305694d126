package app.matchlist

/** Standings view: all games, home games, away games, or recent form. */
enum class TableLevel2 {
    TOTAL,
    HOME,
    AWAY,
    FORM
}
