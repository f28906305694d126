/*
 * Builds three lookup tables that turn the ordinal of a Sport, IncidentType or ActiveFragmentEnum
 * constant into a fixed number starting at 1. Reading a table at constant.ordinal() yields that
 * number, so the value depends on the constant's name rather than its position in the enum. The
 * tables are filled once, in the static initializer that runs when the class is first used, and
 * constants not listed read as 0. Each assignment is guarded on its own, so a constant absent from
 * its enum at run time leaves just that slot at 0.
 */
package app.config;

import com.taltanix.bw.data.enums.ActiveFragmentEnum;
import com.taltanix.bw.data.enums.IncidentType;
import com.taltanix.bw.root.data.enums.Sport;

/**
 * Abstract and made only of static fields, so the tables are reached through the class itself.
 */
public abstract class SwitchMaps {
    /**
     * Read at an ActiveFragmentEnum ordinal, gives 1 for SCORES through 6 for DETAIL_MATCH, else
     * 0.
     */
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum;
    /**
     * Read at an IncidentType ordinal, gives 1 to 51 for the listed constants and 0 for any other.
     */
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$IncidentType;
    /**
     * Read at a Sport ordinal, gives 1, 2 or 3 for SOCCER, ICE_HOCKEY and RUGBY_UNION and 0 for
     * every other sport.
     */
    public static final int[] $SwitchMap$com$taltanix$bw$root$data$enums$Sport;

    static {
        // Sizing by values().length makes every Sport ordinal a valid index, and a new int array
        // starts as all zeros, which is what unmapped constants read.
        $SwitchMap$com$taltanix$bw$root$data$enums$Sport = new int[Sport.values().length];
        // Each entry has its own try so that a NoSuchFieldError, thrown when a named constant is
        // missing from the enum loaded at run time, skips only that slot instead of failing the
        // class's initialization.
        try {
            // Numbers follow the written order, not the ordinal: if SOCCER had ordinal 4, slot 4
            // would hold 1 whatever sports come before it.
            $SwitchMap$com$taltanix$bw$root$data$enums$Sport[Sport.SOCCER.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // The empty catch is the intended outcome: a skipped slot stays 0, so a lookup for that
        // constant matches none of the numbers 1 to 3.
        try {
            $SwitchMap$com$taltanix$bw$root$data$enums$Sport[Sport.ICE_HOCKEY.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // Numbers are unique within each table; giving two constants the same number would make
        // their lookups indistinguishable.
        try {
            $SwitchMap$com$taltanix$bw$root$data$enums$Sport[Sport.RUGBY_UNION.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // IncidentType's table is built only after the Sport table is filled, but the two share
        // nothing, so the blocks could run in either order.
        $SwitchMap$com$taltanix$bw$data$enums$IncidentType = new int[IncidentType.values().length];
        try {
            // The 51 IncidentType entries run 1 to 51 without gaps, each number being the entry's
            // place in this list; SUBSTITUTION is 1.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SUBSTITUTION.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SUBSTITUTION_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SUBSTITUTION_IN.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // Goals begin at 4: REGULAR_GOAL is 4 and EXTRA_TIME_GOAL 5, while the OWN_GOAL
            // entries appear later at 13 and 14.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.REGULAR_GOAL.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.EXTRA_TIME_GOAL.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.PENALTY.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SHOOTOUT_PENALTY.ordinal()] = 7;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.PENALTY_AWARDED.ordinal()] = 8;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.MISSED_PENALTY.ordinal()] = 9;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SHOOTOUT_MISSED_PENALTY.ordinal()] = 10;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CANCELED_PENALTY.ordinal()] = 11;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CANCELED_GOAL.ordinal()] = 12;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.OWN_GOAL.ordinal()] = 13;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.EXTRA_TIME_OWN_GOAL.ordinal()] = 14;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SHORT_HANDED_GOAL.ordinal()] = 15;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.POWER_PLAY_GOAL.ordinal()] = 16;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // Card entries run 17 to 22, so a lookup for YELLOW_CARD returns 17 no matter where
            // YELLOW_CARD sits in IncidentType.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.YELLOW_CARD.ordinal()] = 17;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SECOND_YELLOW_CARD.ordinal()] = 18;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.RED_CARD.ordinal()] = 19;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CANCELED_RED_CARD.ordinal()] = 20;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CANCELED_YELLOW_CARD.ordinal()] = 21;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CANCELED_SECOND_YELLOW_CARD.ordinal()] = 22;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // The three SUSPENSION_MIN constants take 23, 24 and 25 in the order written.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SUSPENSION_MIN_02.ordinal()] = 23;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SUSPENSION_MIN_05.ordinal()] = 24;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SUSPENSION_MIN_10.ordinal()] = 25;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.MISSED_CONVERSION.ordinal()] = 26;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.EXTRA_TIME_MISSED_CONVERSION.ordinal()] = 27;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.ASSIST.ordinal()] = 28;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.SECOND_ASSIST.ordinal()] = 29;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // The ten VAR-named entries fill 30 to 39 consecutively.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR.ordinal()] = 30;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_CONFIRMED_CARD.ordinal()] = 31;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_CONFIRMED_GOAL.ordinal()] = 32;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_CONFIRMED_PENALTY.ordinal()] = 33;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_CANCELED_GOAL.ordinal()] = 34;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_CANCELLED_PENALTY_GOAL.ordinal()] = 35;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_PENDING_CARD.ordinal()] = 36;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_PENDING_GOAL.ordinal()] = 37;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_PENDING_PENALTY.ordinal()] = 38;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.VAR_NOT_CONFIRMED_PENALTY.ordinal()] = 39;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // CORNER_KICK at 40 and INCIDENT_CONFIRMED at 41 separate the VAR block from the try
            // and conversion entries.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CORNER_KICK.ordinal()] = 40;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.INCIDENT_CONFIRMED.ordinal()] = 41;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // Entries 42 to 51 cover the try, conversion and dropkick goal names;
            // GOLDEN_POINT_DROPKICK_GOAL at 51 is the highest number in any table.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.PENALTY_TRY.ordinal()] = 42;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.EXTRA_TIME_PENALTY_TRY_GOAL.ordinal()] = 43;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.TRY_GOAL.ordinal()] = 44;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.CONVERSION_GOAL.ordinal()] = 45;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.EXTRA_TIME_CONVERSION_GOAL.ordinal()] = 46;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.DEFENSIVE_TWO_POINT_CONVERSION_GOAL.ordinal()] = 47;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.PENALTY_TRY_CONVERSION_GOAL.ordinal()] = 48;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.DROPKICK_GOAL.ordinal()] = 49;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.EXTRA_TIME_DROPKICK_GOAL.ordinal()] = 50;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // A constant added to IncidentType without an entry here reads 0; the next free number
            // in this table is 52.
            $SwitchMap$com$taltanix$bw$data$enums$IncidentType[IncidentType.GOLDEN_POINT_DROPKICK_GOAL.ordinal()] = 51;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        // ActiveFragmentEnum's table is sized and zero-filled the same way, with six entries
        // numbered 1 to 6.
        $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum = new int[ActiveFragmentEnum.values().length];
        try {
            // SCORES takes 1 and FAVOURITES_GAMES 2; any fragment constant not listed, if the enum
            // has more than these six, reads 0.
            $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum[ActiveFragmentEnum.SCORES.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum[ActiveFragmentEnum.FAVOURITES_GAMES.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum[ActiveFragmentEnum.DETAIL_TEAM.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum[ActiveFragmentEnum.DETAIL_STAGE.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum[ActiveFragmentEnum.LIVE.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            // DETAIL_MATCH closes the table at 6; once this last assignment runs, all three tables
            // are complete and the static initializer ends.
            $SwitchMap$com$taltanix$bw$data$enums$ActiveFragmentEnum[ActiveFragmentEnum.DETAIL_MATCH.ordinal()] = 6;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
