/*
 * Holds one lookup table from EncodingMode ordinal to a case number (NUMERIC 1, ALPHANUMERIC 2,
 * BYTE 3, KANJI 4), filled once in the static initializer; any other constant reads 0.
 */
package app.qrcode;

import app.qrencoder.EncodingMode;

public abstract class EncodingModeSwitchMap {

    public static final int[] $SwitchMap$app$qrencoder$EncodingMode = new int[EncodingMode.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time throws NoSuchFieldError
        // and only leaves its own slot at 0.
        try {
            $SwitchMap$app$qrencoder$EncodingMode[EncodingMode.NUMERIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$qrencoder$EncodingMode[EncodingMode.ALPHANUMERIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$qrencoder$EncodingMode[EncodingMode.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$qrencoder$EncodingMode[EncodingMode.KANJI.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
    }
}
