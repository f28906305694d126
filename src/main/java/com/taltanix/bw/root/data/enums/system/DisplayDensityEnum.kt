/*
 * Maps a float screen density to a named density bucket.
 */
package com.taltanix.bw.root.data.enums.system

enum class DisplayDensityEnum(var density: Float) {
    UNKNOWN(0f), LDPI(0.75f), MDPI(1f), HDPI(1.5f),
    XHDPI(2f), XXHDPI(3f), XXXHDPI(4f);

    companion object {
        fun fromDensity(density: Float?): DisplayDensityEnum {
            density?.let {
                // Only an exact float match counts, so 2.625f or null falls through to UNKNOWN.
                for (v in entries) if (v.density == it) return v
            }

            return UNKNOWN
        }
    }
}
