package com.google.android.gms.internal.measurement;

/**
 * The app's own size helper that the shrinker merged into this package: the number of bytes an int
 * takes as an unsigned varint (1 to 5).
 */
public final class y4_2 {
    private y4_2() {
    }

    public static int V(int value) {
        return com.google.protobuf.p_2.j(value);
    }
}
