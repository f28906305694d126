package com.taltanix.bw.data.enums

/**
 * The screen that is in front, which decides the menu state, list layout and expansion defaults.
 */
enum class ActiveFragmentEnum {
    SCORES,
    LIVE,
    STARTING_SOON,
    FAVOURITES,
    FAVOURITES_GAMES,
    MY_MATCHES,
    MEDIA,
    LIBRARY,
    FILTERING,
    MATCH_RESULTS,
    CURRENT_LIVE,
    CURRENT_FIXTURES,
    DETAIL_MATCH,
    DETAIL_STAGE,
    DETAIL_TEAM,
    DETAIL_PLAYER,
    DETAIL_MOTOSPORT,
    MENU,
    MENU_CUSTOM,
    MENU_PLAY,
    MENU_CHAT,
    SETTINGS
}
