/*
 * Maps ids 0 to 17 to the batting or dismissal state of a cricket batsman, with 0 as the unknown
 * state.
 */
package com.taltanix.bw.root.data.enums

enum class WicketTypeEnum(var id: Int) {
    UNKNOWN_BATSMAN_STATUS(0),
    RUN_OUT_SUB(1),
    CLEAN_BOWLED(2),
    BAT_PAD(3),
    HIT_WICKET(4),
    OUT_STUMPED_SUB(5),
    OBSTRUCTING_THE_FIELD(6),
    CATCH_OUT(7),
    RUN_OUT(8),
    OUT_STUMPED(9),
    CATCH_OUT_SUB(10),
    NOT_OUT(11),
    RETIRED_HURT(12),
    DID_NOT_BAT(13),
    ABSENT(14),
    YET_TO_BAT(15),
    RETIRED_OUT(16),
    LBW(17);

    companion object {
        /**
         * A null id, or an id that matches no entry such as 99, returns UNKNOWN_BATSMAN_STATUS, so
         * the result is never null.
         */
        fun fromId(id: Int?) = id?.let { entries.firstOrNull { it.id == id } } ?: UNKNOWN_BATSMAN_STATUS
    }
}
