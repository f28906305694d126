// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package unit

object PackedOffsets {
    fun add(a: Long, b: Long): Long {
        val x = (a shr 32).toInt() + (b shr 32).toInt()
        val y = (a and 0xffffffffL).toInt() + (b and 0xffffffffL).toInt()
        return (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)
    }
    fun isEqual(a: Long, b: Long): Boolean = a == b
}
object PackedVelocities {
    fun xOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed shr 32).toInt())
    fun yOf(packed: Long): Float = java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
    fun format(packed: Long): String = "(" + xOf(packed) + ", " + yOf(packed) + ") px/sec"
}
