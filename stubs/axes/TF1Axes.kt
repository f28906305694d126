// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package axes

object AxisOffsets {
    /** 1 = x (upper 32 bits), 2 = y (lower 32 bits) of a packed float offset. */
    fun project(axis: Int, packed: Long): Float =
        if (axis == 1) java.lang.Float.intBitsToFloat((packed shr 32).toInt())
        else java.lang.Float.intBitsToFloat((packed and 0xffffffffL).toInt())
}
