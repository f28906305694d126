package com.taltanix.bw.data.enums

/** What the top menu bar shows: a main tab, or a detail screen with a back button. */
enum class MenuStateEnum {
    SCORES,
    LIVE,
    MY_GAMES,
    FAVOURITES,
    MEDIA,
    DETAIL_MATCH,
    DETAIL_EVENT,
    DETAIL_STAGE,
    DETAIL_TEAM,
    DETAIL_PLAYER,
    BACK
}
