// Stand-in for a Play Services internal holder of pending keys (obfuscated in the library); used only by library-copied kinds of DispatchHolder.
package r9

class a_2 {
    /** Pending entries by key; users lock on it. */
    @JvmField val a: MutableMap<String?, Any?> = HashMap()
}
