package hc

/** TextUnit packing as compiled Compose code calls it. */
object b_2 {
    /** The packed TextUnit of value with the unit type in the high bits (0x1_0000_0000 for sp). */
    @JvmStatic
    fun l(value: Float, unitType: Long): Long = unitType or (value.toRawBits().toLong() and 0xFFFFFFFFL)
}
