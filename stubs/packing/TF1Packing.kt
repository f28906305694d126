// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package packing

object FloatPacking {
    fun pack(a: Float, b: Float): Long =
        (java.lang.Float.floatToRawIntBits(a).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(b).toLong() and 0xffffffffL)
}
