// Stand-in for Compose foundation's internal scrollable node and its scrolling logic, in the newer
// form the copied code was taken from (shrunk names; not in the served version); used only by
// library-copied code of app.viewmodel.factory.TraversalLambda (the scroll-by-animation step).
package y

/** t: whether the scroll direction is reversed; s: the node's scrolling logic. */
class j(@JvmField var t: Boolean, @JvmField var s: Logic) {

    /**
     * Converts between a scroll delta and an offset packed as a Long (x in the high 32 bits, y in
     * the low 32 bits, both as float bits) along the vertical or horizontal axis.
     */
    class Logic(private val vertical: Boolean, private val reverse: Boolean) {
        /** The nested scroll scope the logic scrolls through. */
        @JvmField var h: Any? = null

        /** The delta as an offset along the axis. */
        fun g(delta: Float): Long = if (vertical) pack(0f, delta) else pack(delta, 0f)

        /** The offset, negated when the direction is reversed. */
        fun d(offset: Long): Long = if (reverse) pack(-x(offset), -y(offset)) else offset

        /** The offset's component along the axis. */
        fun f(offset: Long): Float = if (vertical) y(offset) else x(offset)

        private fun pack(x: Float, y: Float): Long =
            (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        private fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

        private fun y(offset: Long): Float = Float.fromBits(offset.toInt())
    }
}
