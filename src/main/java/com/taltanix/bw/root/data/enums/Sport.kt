/*
 * Maps sports to and from numeric ids, enum names and lowercase backend strings, with UNKNOWN as
 * the fallback for every failed lookup. The backend string exists in two forms: a companion
 * function that accepts null, and an instance method.
 */
package com.taltanix.bw.root.data.enums

import java.util.stream.Stream

/**
 * The ids are not contiguous (0–5, 9, 14, 15, 22), so lookups scan the entries rather than index
 * into them.
 */
enum class Sport(val id: Int) {
    UNKNOWN(0),
    SOCCER(1),
    TENNIS(2),
    ICE_HOCKEY(3),
    BASKETBALL(4),
    CRICKET(5),
    AMERICAN_FOOTBALL(9),
    RUGBY_UNION(14),
    BASEBALL(15),
    MOTOR_SPORTS(22);

    companion object {
        fun fromId(id: Int?): Sport {
            // For a null id the scan is skipped, and ids in the gaps, such as 6, fall through to
            // UNKNOWN.
            id?.let {
                entries.forEach { sport ->
                    if (sport.id == it) return sport
                }
            }
            return UNKNOWN
        }

        /**
         * This is an exact, case-sensitive match on the constant name. "SOCCER" gives SOCCER, but
         * "soccer", the backend form, gives UNKNOWN, so backend strings do not round-trip through
         * here.
         */
        fun fromName(name: String?): Sport {
            entries.forEach { sport ->
                if (sport.name == name) return sport
            }
            return UNKNOWN
        }

        /**
         * Null, UNKNOWN and any constant without a branch all hit else and return an empty string.
         */
        fun getBackendSport(sport: Sport?): String {
            return when (sport) {
                SOCCER -> "soccer"
                ICE_HOCKEY -> "ice_hockey"
                BASKETBALL -> "basketball"
                AMERICAN_FOOTBALL -> "american_football"
                RUGBY_UNION -> "rugby_union"
                BASEBALL -> "baseball"
                TENNIS -> "tennis"
                CRICKET -> "cricket"
                MOTOR_SPORTS -> "motor_sports"
                else -> ""
            }
        }

        /**
         * Wraps entries in a java.util.stream.Stream in declaration order.
         */
        fun stream(): Stream<Sport> {
            return Stream.of(*entries.toTypedArray())
        }
    }

    /**
     * This when is exhaustive with no else branch. Adding a constant therefore stops compilation
     * here until a branch is added, whereas the companion version would silently return an empty
     * string.
     */
    fun getBackendSport(): String {
        return when (this) {
            SOCCER -> "soccer"
            ICE_HOCKEY -> "ice_hockey"
            BASKETBALL -> "basketball"
            AMERICAN_FOOTBALL -> "american_football"
            RUGBY_UNION -> "rugby_union"
            BASEBALL -> "baseball"
            TENNIS -> "tennis"
            CRICKET -> "cricket"
            MOTOR_SPORTS -> "motor_sports"
            UNKNOWN -> ""
        }
    }
}
