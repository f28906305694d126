/*
 * Builds two lookup tables in one static initializer. Incident-type ordinals map to case numbers 1
 * to 9, and sport ordinals map to 1 and 2. Each table is filled in a local array before being
 * assigned to its final field. Any constant not listed reads 0.
 */
package app.viewmodel;

import com.taltanix.bw.data.enums.IncidentType;
import com.taltanix.bw.root.data.enums.Sport;

public abstract class IncidentSportSwitchMap {

    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$IncidentType;
    public static final int[] $SwitchMap$com$taltanix$bw$root$data$enums$Sport;

    static {
        // Sized by values().length, so every ordinal is in range. For example, RED_CARD reads 6
        // and an unlisted incident type reads 0.
        int[] incidentMapping = new int[IncidentType.values().length];
        // Each assignment is guarded alone: if a constant is missing at run time, NoSuchFieldError
        // skips only that slot and the rest still fill.
        try {
            incidentMapping[IncidentType.PENALTY_TRY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.TRY_GOAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.EXTRA_TIME_PENALTY_TRY_GOAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.YELLOW_CARD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.SECOND_YELLOW_CARD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.RED_CARD.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.CANCELED_YELLOW_CARD.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.CANCELED_SECOND_YELLOW_CARD.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            incidentMapping[IncidentType.CANCELED_RED_CARD.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$data$enums$IncidentType = incidentMapping;
        // The sport table is built after the incident table is published: SOCCER reads 1,
        // RUGBY_UNION reads 2, and every other sport reads 0.
        int[] sportMapping = new int[Sport.values().length];
        try {
            sportMapping[Sport.SOCCER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            sportMapping[Sport.RUGBY_UNION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$root$data$enums$Sport = sportMapping;
    }
}
