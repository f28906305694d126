package com.taltanix.bw.data.enums.odds

/**
 * All the possible outcome types that look like "HOME", "HOME_HOME", etc.
 *
 */
enum class ApiOddsOutcomeEnum {
    HOME,
    DRAW,
    AWAY,
    YES,
    NO,
    OVER,
    UNDER,
    SCORE,
    OTHER,
    ODD,
    EVEN,
    GOALSCORER,
    FROM,
    FROM_TO,
    /**
     * Two-part outcomes name each part in order; all nine HOME/DRAW/AWAY pairs exist.
     */
    HOME_HOME,
    HOME_DRAW,
    HOME_AWAY,
    DRAW_HOME,
    DRAW_DRAW,
    DRAW_AWAY,
    AWAY_HOME,
    AWAY_DRAW,
    AWAY_AWAY
}
