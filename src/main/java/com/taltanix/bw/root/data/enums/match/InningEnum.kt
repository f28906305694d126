/*
 * Maps integer ids 0 to 3 onto four inning constants; fromId returns null for a null or unmatched
 * id, so fromId(4) gives null rather than a fallback.
 */
package com.taltanix.bw.root.data.enums.match

enum class InningEnum(var id: Int) {
    Inning1(0),
    Inning2(1),
    Inning3(2),
    Inning4(3);

    companion object {
        fun fromId(integer: Int?): InningEnum? {
            var inningEnum: InningEnum? = null
            if (integer != null) {
                for (value in values()) {
                    if (value.id == integer) {
                        inningEnum = value
                        break
                    }
                }
            }
            return inningEnum
        }
    }
}
