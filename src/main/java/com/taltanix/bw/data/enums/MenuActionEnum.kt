package com.taltanix.bw.data.enums

/** Actions of the top menu bar's buttons. */
enum class MenuActionEnum {
    DRAWER,
    SEARCH,
    CALENDAR_OPEN,
    CALENDAR_CLOSE,
    BACK
}
