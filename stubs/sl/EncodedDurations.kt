// Stand-in for the Kotlin standard library's internal Duration addition on encoded values (shrunk
// name); used only by library-copied kinds of com.bumptech.glide.f_2.
package sl

/**
 * Adds two durations kept as encoded longs: the value shifted left by one, the low bit set for
 * milliseconds and clear for nanoseconds.
 */
object EncodedDurations {
    private const val MAX_NANOS = 4611686018426999999L
    private const val MAX_MILLIS = 4611686018427387903L

    fun add(a: Long, b: Long): Long {
        val aMillis = (a.toInt() and 1) == 1
        val bMillis = (b.toInt() and 1) == 1
        val av = a shr 1
        val bv = b shr 1
        if (aMillis == bMillis) {
            val sum = av + bv
            if (aMillis) return millis(sum)
            return if (sum in -MAX_NANOS..MAX_NANOS) sum shl 1 else millis(sum / 1_000_000)
        }
        val ms = if (aMillis) av else bv
        val ns = if (aMillis) bv else av
        val total = ms + ns / 1_000_000
        val maxNanosInMillis = MAX_NANOS / 1_000_000
        return if (total in -maxNanosInMillis..maxNanosInMillis) {
            (total * 1_000_000 + ns % 1_000_000) shl 1
        } else {
            millis(total)
        }
    }

    private fun millis(value: Long): Long = (value.coerceIn(-MAX_MILLIS, MAX_MILLIS) shl 1) + 1
}
