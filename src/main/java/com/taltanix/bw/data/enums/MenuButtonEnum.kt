package com.taltanix.bw.data.enums

/** Buttons of the bottom menu. */
enum class MenuButtonEnum {
    SCORES,
    LIVE,
    FAVOURITES,
    NEWS,
    APUESTAS,
    PLAY
}
