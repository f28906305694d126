/*
 * Maps each TypeEnum constant's ordinal to a fixed number, filled once in the static initializer;
 * unlisted constants read 0 from the zero-filled array.
 */
package app.config;

import com.taltanix.bw.data.enums.TypeEnum;

public abstract class TypeSwitchMap {
    public static final int[] $SwitchMap$com$taltanix$bw$data$enums$TypeEnum;

    static {
        $SwitchMap$com$taltanix$bw$data$enums$TypeEnum = new int[TypeEnum.values().length];
        try {
            // Numbers follow the written order, ALL 1 through STAGE 5; if a constant named here is
            // absent at run time, its NoSuchFieldError is caught and only that slot stays 0.
            $SwitchMap$com$taltanix$bw$data$enums$TypeEnum[TypeEnum.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$TypeEnum[TypeEnum.MATCH.ordinal()] = 2;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$TypeEnum[TypeEnum.TEAM.ordinal()] = 3;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$TypeEnum[TypeEnum.PLAYER.ordinal()] = 4;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
        try {
            $SwitchMap$com$taltanix$bw$data$enums$TypeEnum[TypeEnum.STAGE.ordinal()] = 5;
        } catch (NoSuchFieldError noSuchFieldError) {
        }
    }
}
