/*
 * Maps integer ids to overall match statuses. Both null and unmatched ids fall back to UNKNOWN.
 */
package com.taltanix.bw.root.data.enums

enum class MatchOverallStatusEnum(var id: Int) {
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
        /**
         * Id 5 and any unlisted id, such as 42, both resolve to UNKNOWN, so callers cannot tell
         * the two cases apart.
         */
        fun fromId(id: Int?): MatchOverallStatusEnum {
            id?.let {
                for (status in MatchOverallStatusEnum.entries) {
                    if (status.id == it) {
                        return status
                    }
                }
            }
            return UNKNOWN
        }
    }
}
