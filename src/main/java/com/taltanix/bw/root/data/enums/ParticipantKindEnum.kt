/*
 * Maps integer ids to participant kinds such as team, athlete or various umpire roles, with
 * UNKNOWN_KIND (id 0) as the fallback.
 */
package com.taltanix.bw.root.data.enums

enum class ParticipantKindEnum(var id: Int) {
    UNKNOWN_KIND(0),
    TEAM(1),
    ATHLETE(2),
    ORGANISATION(3),
    COACH_KIND(4),
    REFEREE(5),
    REFEREE_ASSISTANT(6),
    UMPIRE(7),
    FIRST_UMPIRE(8),
    SECOND_UMPIRE(9),
    TV_UMPIRE(10),
    HOME_PLATE_UMPIRE(11),
    FIRST_BASE_UMPIRE(12),
    SECOND_BASE_UMPIRE(13),
    THIRD_BASE_UMPIRE(14),
    LEFT_FIELD_UMPIRE(15),
    RIGHT_FIELD_UMPIRE(16);

    companion object {
        /**
         * Linear search by id. A null input or an id outside 0 to 16, such as 17, returns
         * UNKNOWN_KIND, the same result as id 0.
         */
        fun fromId(id: Int?): ParticipantKindEnum {
            id?.let {
                for (kind in ParticipantKindEnum.entries) {
                    if (kind.id == it) {
                        return kind
                    }
                }
            }
            return UNKNOWN_KIND
        }
    }
}
