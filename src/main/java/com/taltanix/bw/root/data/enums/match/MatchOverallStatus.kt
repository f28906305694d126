/*
 * Turns a raw integer status id into a constant and answers yes-or-no questions about it. Every
 * helper goes through fromId first, so a null or unmatched id is treated as UNKNOWN.
 */
package com.taltanix.bw.root.data.enums.match

enum class MatchOverallStatus(var id: Int) {
    NOT_STARTED(0),
    IN_PROGRESS(1),
    FINISHED(2),
    CANCELED(3),
    POSTPONED(4),
    UNKNOWN(5),
    INTERRUPTED(6),
    DELETED(7),
    ABANDONED(8),
    SUSPENDED(9);

    companion object {
        fun canBeSubscribed(integer: Int?): Boolean {
            // The when lists all ten constants, so adding a constant without placing it here stops
            // compilation; UNKNOWN, and so a null id, gives false.
            return when (fromId(integer)) {
                NOT_STARTED, IN_PROGRESS, POSTPONED, INTERRUPTED -> true
                ABANDONED, CANCELED, DELETED, FINISHED, SUSPENDED, UNKNOWN -> false
            }
        }

        fun fromId(integer: Int?): MatchOverallStatus {
            var matchOverallStatus: MatchOverallStatus = UNKNOWN
            if (integer != null) {
                for (value in values()) {
                    if (value.id == integer) {
                        matchOverallStatus = value
                        break
                    }
                }
            }
            return matchOverallStatus
        }

        fun isFinished(integer: Int?): Boolean {
            return fromId(integer) == FINISHED
        }

        fun isInterrupted(integer: Int?): Boolean {
            return fromId(integer) == INTERRUPTED
        }

        fun isLive(integer: Int?): Boolean {
            return fromId(integer) == IN_PROGRESS
        }

        fun isNotFinished(integer: Int?): Boolean {
            // Anything but FINISHED counts as not finished, including CANCELED, ABANDONED and the
            // UNKNOWN that a null id maps to.
            return when (fromId(integer)) {
                FINISHED -> false
                else -> true
            }
        }
    }
}
