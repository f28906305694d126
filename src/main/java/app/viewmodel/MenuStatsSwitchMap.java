/*
 * Maps level-1 menu-stats ordinals to case numbers, MATCH 1 and SEASON 2, with every other
 * constant 0. Each entry is guarded, so a constant missing at run time only leaves its slot at 0.
 */
package app.viewmodel;

import com.taltanix.bw.data.enums.MenuStatsLevel1Enum;

public abstract class MenuStatsSwitchMap {

    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$MenuStatsLevel1Enum;

    static {
        int[] levelMapping = new int[MenuStatsLevel1Enum.values().length];
        try {
            levelMapping[MenuStatsLevel1Enum.MATCH.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            levelMapping[MenuStatsLevel1Enum.SEASON.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$data$enums$MenuStatsLevel1Enum = levelMapping;
    }
}
