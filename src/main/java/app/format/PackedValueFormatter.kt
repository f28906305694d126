package app.format

/** Text of a packed 64-bit value, read as unsigned (as a ULong prints). */
object PackedValueFormatter {
    @JvmStatic
    fun format(value: Long): String = java.lang.Long.toUnsignedString(value)
}
