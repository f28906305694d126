package com.taltanix.bw.data.enums

/**
 * Incident kinds as the API numbers them in an incident's "type" field. Ids 1 to 3 are the
 * substitution kinds (callers test them by number).
 */
enum class IncidentType(@JvmField val value: Int) {
    SUBSTITUTION(1),
    SUBSTITUTION_OUT(2),
    SUBSTITUTION_IN(3),
    REGULAR_GOAL(4),
    EXTRA_TIME_GOAL(5),
    PENALTY(6),
    SHOOTOUT_PENALTY(7),
    PENALTY_AWARDED(8),
    MISSED_PENALTY(9),
    SHOOTOUT_MISSED_PENALTY(10),
    CANCELED_PENALTY(11),
    CANCELED_GOAL(12),
    OWN_GOAL(13),
    EXTRA_TIME_OWN_GOAL(14),
    SHORT_HANDED_GOAL(15),
    POWER_PLAY_GOAL(16),
    YELLOW_CARD(17),
    SECOND_YELLOW_CARD(18),
    RED_CARD(19),
    CANCELED_RED_CARD(20),
    CANCELED_YELLOW_CARD(21),
    CANCELED_SECOND_YELLOW_CARD(22),
    SUSPENSION_MIN_02(23),
    SUSPENSION_MIN_05(24),
    SUSPENSION_MIN_10(25),
    MISSED_CONVERSION(26),
    EXTRA_TIME_MISSED_CONVERSION(27),
    ASSIST(28),
    SECOND_ASSIST(29),
    VAR(30),
    VAR_CONFIRMED_CARD(31),
    VAR_CONFIRMED_GOAL(32),
    VAR_CONFIRMED_PENALTY(33),
    VAR_CANCELED_GOAL(34),
    VAR_CANCELLED_PENALTY_GOAL(35),
    VAR_PENDING_CARD(36),
    VAR_PENDING_GOAL(37),
    VAR_PENDING_PENALTY(38),
    VAR_NOT_CONFIRMED_PENALTY(39),
    CORNER_KICK(40),
    INCIDENT_CONFIRMED(41),
    PENALTY_TRY(42),
    EXTRA_TIME_PENALTY_TRY_GOAL(43),
    TRY_GOAL(44),
    CONVERSION_GOAL(45),
    EXTRA_TIME_CONVERSION_GOAL(46),
    DEFENSIVE_TWO_POINT_CONVERSION_GOAL(47),
    PENALTY_TRY_CONVERSION_GOAL(48),
    DROPKICK_GOAL(49),
    EXTRA_TIME_DROPKICK_GOAL(50),
    GOLDEN_POINT_DROPKICK_GOAL(51),
    GOLDEN_POINT_TRY_GOAL(52),
    GOLDEN_POINT_PENALTY_GOAL_VALUE(53),
    SINGLE_POINT_GOAL(54),
    EXTRA_TIME_TRY_GOAL(55),
    EXTRA_TIME_PENALTY_GOAL_VALUE(56),
    TWO_POINT_FIELD_GOAL(57),
    BEHIND(58),
    BEHIND_RUSHED(59),
    EXTRA_TIME_BEHIND(60),
    EXTRA_TIME_BEHIND_RUSHED(61),
    VAR_PENDING(62),
    VAR_CHANGED_YELLOW_CARD_TO_RED(63),
    CONCEDES_PENALTY(64);

    companion object {
        /** The constant with this id, or null for an unknown or null id. */
        @JvmStatic
        fun fromId(id: Int?): IncidentType? = entries.firstOrNull { it.value == id }

        /** Goals that count for the scoring side (own goals excluded). */
        @JvmStatic
        fun isGoal(id: Int?): Boolean = when (fromId(id)) {
            REGULAR_GOAL, EXTRA_TIME_GOAL, PENALTY, SHOOTOUT_PENALTY -> true
            else -> false
        }

        @JvmStatic
        fun isGoalOwn(id: Int?): Boolean = when (fromId(id)) {
            OWN_GOAL, EXTRA_TIME_OWN_GOAL -> true
            else -> false
        }

        /** The incident's name as words, e.g. "Yellow card"; empty for an unknown id. */
        @JvmStatic
        fun getText(id: Int?): String =
            fromId(id)?.name?.lowercase()?.replace('_', ' ')?.replaceFirstChar { it.uppercase() } ?: ""
    }
}
