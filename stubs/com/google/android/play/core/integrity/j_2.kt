// Stand-in for Play Integrity's internal exception-mapper holder (obfuscated in the library); used only by library-copied kinds of MultiDispatcher.
package com.google.android.play.core.integrity

object j_2 {
    @JvmField val b: Any = Any()
}
