/*
 * Holds two lookup tables, filled in turn in the static initializer. Day-enum ordinals map to 1
 * for TODAY and 2 for TOMORROW, as in BettingDayEnumMap. Game-record ordinals map to 1 for LOSSES
 * and 2 for WINS. Every other constant reads 0.
 */
package app.viewmodel;

import com.taltanix.bw.data.enums.lantetix.LanteTixDayEnum;
import com.taltanix.bw.data.enums.lantetix.LanteTixGameRecordEnum;

public abstract class LanteTixSwitchMap {

    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixDayEnum;
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixGameRecordEnum;

    static {
        int[] dayMapping = new int[LanteTixDayEnum.values().length];
        // Guarded one constant at a time, so a NoSuchFieldError for a missing constant leaves only
        // its slot at 0.
        try {
            dayMapping[LanteTixDayEnum.TODAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            dayMapping[LanteTixDayEnum.TOMORROW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixDayEnum = dayMapping;
        int[] recordMapping = new int[LanteTixGameRecordEnum.values().length];
        try {
            recordMapping[LanteTixGameRecordEnum.LOSSES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            recordMapping[LanteTixGameRecordEnum.WINS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$data$enums$lantetix$LanteTixGameRecordEnum = recordMapping;
    }
}
