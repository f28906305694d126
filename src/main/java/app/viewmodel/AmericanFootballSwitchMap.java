/*
 * Maps Sport ordinals to case numbers: AMERICAN_FOOTBALL reads 1 and every other sport reads 0.
 * The table is filled in a local array, then assigned.
 */
package app.viewmodel;

import com.taltanix.bw.root.data.enums.Sport;

public abstract class AmericanFootballSwitchMap {

    public static final int[] $SwitchMap$com$taltanix$bw$root$data$enums$Sport;

    static {
        int[] sportMapping = new int[Sport.values().length];
        try {
            sportMapping[Sport.AMERICAN_FOOTBALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$taltanix$bw$root$data$enums$Sport = sportMapping;
    }
}
