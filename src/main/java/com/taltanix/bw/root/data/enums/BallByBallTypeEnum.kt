/*
 * Maps integer ids to ball-by-ball score types for cricket deliveries, with id 0 acting as the
 * fallback for unknown input.
 */
package com.taltanix.bw.root.data.enums

enum class BallByBallTypeEnum(var id: Int) {
    UNKNOWN_BALL_BY_BALL_SCORE(0),
    RUN(1),
    NO_RUN(2),
    FOUR(3),
    SIX(4),
    BYE(5),
    LEG_BYE(6),
    WIDE(7),
    NO_BALL(8),
    OUT(9),
    PENALTY_RUN(10),
    RETIRED_BALL_BY_BALL_SCORE(11),
    RETIRED_HURT_BY_BALL_SCORE(12),
    NO_BALL_LEG_BYE(13),
    LEG_BYE_OUT(14),
    NO_BALL_BYE(15),
    BYE_OUT(16),
    PLAIN_COMMENT(17);

    companion object {
        /**
         * Scans the constants in order and returns the first whose id matches. For example, 17
         * gives PLAIN_COMMENT, while null or 18 gives UNKNOWN_BALL_BY_BALL_SCORE.
         */
        fun fromId(id: Int?): BallByBallTypeEnum {
            id?.let {
                for (type in BallByBallTypeEnum.entries) {
                    if (type.id == it) {
                        return type
                    }
                }
            }
            return UNKNOWN_BALL_BY_BALL_SCORE
        }
    }
}
