/*
 * Pairs each delay constant with a count of seconds: 300, 60 and 5.
 */
package com.taltanix.bw.root.data.enums

enum class Delay(@JvmField val seconds: Int) {
    LONG(300), REPEAT(60), SHORT(5);
}
