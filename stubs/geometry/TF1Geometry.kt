// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package geometry

object Offsets {
    /** Rounds a packed float offset to a packed int offset. */
    fun round(packed: Long): Long {
        val x = Math.round(java.lang.Float.intBitsToFloat((packed shr 32).toInt()))
        val y = Math.round(java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt()))
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
}
