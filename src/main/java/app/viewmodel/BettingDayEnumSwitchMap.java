/*
 * Holds one lookup table, filled in a local array and assigned to the final field only when
 * complete. Its contents match BettingDayEnumMap's table.
 */
package app.viewmodel;

import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum;

/**
 * Maps LanteTixDayEnum ordinals to case numbers: TODAY 1, TOMORROW 2, and every other constant
 * 0.
 */
public abstract class BettingDayEnumSwitchMap {

    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixDayEnum;

    static {
        int[] dayMapping = new int[LanteTixDayEnum.values().length];
        // Each constant is guarded alone, so a NoSuchFieldError for a constant missing at run time
        // leaves just that slot at 0.
        try {
            dayMapping[LanteTixDayEnum.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dayMapping[LanteTixDayEnum.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixDayEnum = dayMapping;
    }
}
