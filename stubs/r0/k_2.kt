// Stand-in for Compose runtime's ThreadMap (its lookup and values are private in the library; shrunk name); used only by library-copied kinds of DispatchHolder.
package r0

/** An immutable map from thread id to value, sorted by key; b() makes a copy with one more entry. */
class k_2(private val keys: LongArray, @JvmField val c: Array<Any?>) {
    /** The index of [key], or a negative number when it is absent. */
    fun a(key: Long): Int = java.util.Arrays.binarySearch(keys, key)

    fun b(key: Long, value: Any?): k_2 {
        val at = -(a(key) + 1)
        val newKeys = LongArray(keys.size + 1)
        val newValues = arrayOfNulls<Any?>(keys.size + 1)
        System.arraycopy(keys, 0, newKeys, 0, at)
        System.arraycopy(c, 0, newValues, 0, at)
        newKeys[at] = key
        newValues[at] = value
        System.arraycopy(keys, at, newKeys, at + 1, keys.size - at)
        System.arraycopy(c, at, newValues, at + 1, keys.size - at)
        return k_2(newKeys, newValues)
    }

    companion object {
        @JvmField val EMPTY = k_2(LongArray(0), arrayOfNulls(0))
    }
}
