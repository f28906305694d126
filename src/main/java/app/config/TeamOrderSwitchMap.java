/*
 * Maps a TeamOrder constant's ordinal to 1 for FIRST_HOME, 2 for FIRST_AWAY and 0 for any other,
 * filled once when the class initializes, with each entry guarded against a missing constant.
 */
package app.config;

import com.taltanix.bw.root.data.enums.TeamOrder;

public abstract class TeamOrderSwitchMap {
    public static final int[] $SwitchMap$com$taltanix$bw$root$data$enums$TeamOrder;

    static {
        $SwitchMap$com$taltanix$bw$root$data$enums$TeamOrder = new int[TeamOrder.values().length];
        try {
            $SwitchMap$com$taltanix$bw$root$data$enums$TeamOrder[TeamOrder.FIRST_HOME.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$root$data$enums$TeamOrder[TeamOrder.FIRST_AWAY.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
