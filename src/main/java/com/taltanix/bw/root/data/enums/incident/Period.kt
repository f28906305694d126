/*
 * Numbers match periods across sports: halves, half-time breaks, extra time and shootouts at 1 to
 * 7, periods at 8 to 10, quarters at 11 to 14, overtime at 15 and innings at 16 to 19.
 */
package com.taltanix.bw.root.data.enums.incident

enum class Period(val value: Int) {
    UNKNOWN_PERIOD(0),
    FIRST_HALF_PERIOD(1),
    HALF_TIME_PERIOD(2),
    SECOND_HALF_PERIOD(3),
    FIRST_EXTRA_TIME_PERIOD(4),
    EXTRA_TIME_HALF_TIME_PERIOD(5),
    SECOND_EXTRA_TIME_PERIOD(6),
    PENALTY_SHOOTOUT_PERIOD(7),
    FIRST_PERIOD(8),
    SECOND_PERIOD(9),
    THIRD_PERIOD(10),
    FIRST_QUARTER_PERIOD(11),
    SECOND_QUARTER_PERIOD(12),
    THIRD_QUARTER_PERIOD(13),
    FOURTH_QUARTER_PERIOD(14),
    OVERTIME_PERIOD(15),
    FIRST_INNING_PERIOD(16),
    SECOND_INNING_PERIOD(17),
    THIRD_INNING_PERIOD(18),
    FOURTH_INNING_PERIOD(19);

    companion object {
        /**
         * Any other value, for example 42, maps to UNKNOWN_PERIOD (0) and does not throw.
         */
        fun fromId(value: Int): Period = entries.firstOrNull { it.value == value } ?: UNKNOWN_PERIOD
    }
}
