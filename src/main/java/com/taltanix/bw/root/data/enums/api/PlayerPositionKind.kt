/*
 * Lists player positions, availability states and staff roles for several sports, each with an
 * explicit integer id. The ids run 1 to 69 without gaps in declaration order: general positions
 * and availability states come first at 1 to 9, then baseball, basketball, American football,
 * hockey, cricket, soccer, management and captain blocks. UNRECOGNIZED sits at -1, outside that
 * range. No lookup by id is declared here, and because ids are written out rather than taken from
 * ordinal, adding or reordering constants does not renumber the others.
 */
package com.taltanix.bw.root.data.enums.api

enum class PlayerPositionKind(val id: Int) {
    GOALKEEPER(1),          // GK
    DEFENDER(2),            // DF
    MIDFIELDER(3),          // MF
    FORWARD(4),             // FW
    SUBSTITUTE(5),
    INJURED(6),
    SUSPENDED(7),
    UNAVAILABLE(8),
    /**
     * COACH at 9 is separate from HEAD_COACH and ASSISTANT_COACH at 63 and 64, so more than one id
     * can describe a coach.
     */
    COACH(9),

    // Baseball
    PITCHER(10),
    BATTER(11),
    CATCHER(12),
    FIRST_BASE(13),
    SECOND_BASE(14),
    THIRD_BASE(15),
    SHORTSTOP(16),
    LEFT_OUTFIELD(17),
    CENTER_OUTFIELD(18),
    RIGHT_OUTFIELD(19),
    DESIGNATED_HITTER(20),
    PINCH_HITTER(21),
    PINCH_RUNNER(22),
    UTILITY_PLAYER(23),
    RELIEVER(24),
    STARTER_PITCHER(25),

    // Basketball
    POINT_GUARD(26),
    SHOOTING_GUARD(27),
    SMALL_FORWARD(28),
    POWER_FORWARD(29),
    CENTER(30),

    // American Football
    QUARTERBACK(31),
    RUNNING_BACK(32),
    FULL_BACK(33),
    WIDE_RECEIVER(34),
    TIGHT_END(35),
    OFFENSIVE_LINEMAN(36),
    OFFENSIVE_TACKLE(37),
    OFFENSIVE_GUARD(38),
    CENTER_LINEMAN(39),
    DEFENSIVE_END(40),
    DEFENSIVE_TACKLE(41),
    LINEBACKER(42),
    CORNER_BACK(43),
    SAFETY(44),
    FREE_SAFETY(45),
    STRONG_SAFETY(46),
    PUNTER(47),
    KICKER(48),
    PLACE_KICKER(49),
    LONG_SNAPPER(50),

    // Hockey
    LEFT_WING(51),
    RIGHT_WING(52),
    DEFENSEMAN(53),

    // Cricket
    WICKET_KEEPER(54),
    BATSMAN(55),
    BOWLER(56),
    ALL_ROUNDER(57),

    // Soccer
    LEFT_BACK(58),
    RIGHT_BACK(59),
    SWEEPER(60),
    PLAYMAKER(61),
    STRIKER(62),

    // Management
    HEAD_COACH(63),
    ASSISTANT_COACH(64),
    OFFENSIVE_COORDINATOR(65),
    DEFENSIVE_COORDINATOR(66),
    COACH_SUSPENDED(67),
    NATIONAL_TEAM_DUTY(68),

    // Team status
    CAPTAIN(69),

    /**
     * Its -1 lies outside the 1 to 69 range used by every other constant.
     */
    UNRECOGNIZED(-1)
}
