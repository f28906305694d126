package app.focus

/**
 * A set of nodes kept in slots: a holds one metadata byte a slot (high bit set = free, the last
 * byte of the table a sentinel), b the slot values, in groups of 8 that callers walk.
 */
class NodeSet(capacity: Int = 7) {
    @JvmField
    var a: LongArray = LongArray((capacity + 1 + 7) / 8 + 1) { FREE_GROUP }

    @JvmField
    var b: Array<Any?> = arrayOfNulls(capacity)

    private fun indexOf(element: Any): Int = b.indexOfFirst { it == element }

    /** Whether the set holds the element. */
    fun c(element: Any): Boolean = indexOf(element) >= 0

    /** Removes the element; true when it was there. */
    fun k(element: Any): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        b[index] = null
        val shift = (index and 7) shl 3
        a[index shr 3] = a[index shr 3] or (0x80L shl shift)
        return true
    }

    /** Empties the set. */
    fun b() {
        b.fill(null)
        a.fill(FREE_GROUP)
    }

    private companion object {
        const val FREE_GROUP = -0x7f7f7f7f7f7f7f80L
    }
}
