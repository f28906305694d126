/*
 * Turns numeric participant position codes into enum constants through the companion's fromId,
 * which is the only lookup the file provides. A null code or any unknown code gives
 * UNKNOWN_PERSON_TYPE, so callers always get a non-null result.
 */
package com.taltanix.bw.root.data.enums

/**
 * id is the numeric code that fromId compares against. The declared values run from 0 to 87 in
 * declaration order with no gaps or repeats, so any code in that range matches exactly one
 * constant.
 */
enum class ParticipantPositionEnum(var id: Int) {
    UNKNOWN_PERSON_TYPE(0),
    GOALKEEPER(1),
    DEFENDER(2),
    MIDFIELDER(3),
    FORWARD(4),
    SUBSTITUTE_PLAYER(5),
    INJURED(6),
    SUSPENDED_POSITION(7),
    UNAVAILABLE(8),
    COACH(9),
    PITCHER(10),
    BATTER(11),
    DOUBTFUL(12),
    STARTER(13),
    LEFT_BACK(14),
    LEFT_WING(15),
    RIGHT_BACK(16),
    RIGHT_WING(17),
    CENTER(18),
    PIVOT(19),
    PLAY_MAKER(20),
    OFFENSIVE_LINE(21),
    DEFENSIVE_LINE(22),
    OFFENSIVE_BACK(23),
    DEFENSIVE_BACK(24),
    RUNNING_BACK(25),
    QUARTER_BACK(26),
    SLOT_BACK(27),
    HALF_BACK(28),
    LINE_BACKER(29),
    KICKER(30),
    PLACE_KICKER(31),
    TIGHT_END(32),
    SPLIT_END(33),
    GUARD(34),
    SHOOTING_GUARD(35),
    POINT_GUARD(36),
    SMALL_FORWARD(37),
    POWER_FORWARD(38),
    FIRST_BASE(39),
    SECOND_BASE(40),
    THIRD_BASE(41),
    OUTFIELD(42),
    LEFT_OUTFIELD(43),
    CENTER_OUTFIELD(44),
    RIGHT_OUTFIELD(45),
    CATCHER(46),
    PUNTER(47),
    UTILITY_PLAYER(48),
    RELIEVER(49),
    STARTER_GUY(50),
    SHORT_STOP(51),
    DESIGNATED_HITTER(52),
    WIDE_RECEIVER(53),
    COACH_MANAGER(54),
    COACH_ASSISTANT(55),
    COACH_SUSPENDED(56),
    NATIONAL_TEAM_DUTY(57),
    CAPTAIN(58),
    WICKET_KEEPER(59),
    CAPTAIN_WICKET_KEEPER(60),
    RESERVE(61),
    ALL_ROUNDER(62),
    BATSMAN(63),
    BOWLER(64),
    CAPTAIN_AND_WICKET_KEEPER(65),
    CAPTAIN_AND_ALL_ROUNDER(66),
    CAPTAIN_AND_BATSMAN(67),
    CAPTAIN_AND_BOWLER(68),
    INFIELD(69),
    PINCH_HITTER(70),
    PINCH_RUNNER(71),
    CORNER_BACK(72),
    DEFENSIVE_END(73),
    DEFENSIVE_TACKLE(74),
    FULL_BACK(75),
    FREE_SAFETY(76),
    OFFENSIVE_GUARD(77),
    LONG_SNAPPER(78),
    MIDDLE_LINE_BACKER(79),
    NOSE_TACKLE(80),
    OUTSIDE_LINE_BACKER(81),
    SAFETY(82),
    STRONG_SAFETY(83),
    OFFENSIVE_TACKLE(84),
    HEAD_COACH(85),
    OFFENSIVE_COORDINATOR(86),
    DEFENSIVE_COORDINATOR(87);

    companion object {
        fun fromId(id: Int?): ParticipantPositionEnum {
            // find walks entries in declaration order and yields the first constant whose id
            // equals the argument. The inner return exits fromId itself, so fromId(19) returns
            // PIVOT without reaching the fallback.
            id?.let { match -> entries.find { it.id == match }?.let { return it } }
            // Reached when id is null or matches no constant, for example -1 or 88.
            return UNKNOWN_PERSON_TYPE
        }
    }
}
