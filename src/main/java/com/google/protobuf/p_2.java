package com.google.protobuf;

/**
 * The app's own size helper that the shrinker moved into this package: the number of bytes an int
 * takes as an unsigned varint (1 to 5).
 */
public final class p_2 {
    private p_2() {
    }

    public static int j(int value) {
        if ((value & (~0 << 7)) == 0) {
            return 1;
        }
        if ((value & (~0 << 14)) == 0) {
            return 2;
        }
        if ((value & (~0 << 21)) == 0) {
            return 3;
        }
        if ((value & (~0 << 28)) == 0) {
            return 4;
        }
        return 5;
    }
}
