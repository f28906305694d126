package qm

/** An HTTP response as a call's callback reads it: its status code (g) and whether it is 2xx (t). */
class h0_2(@JvmField val g: Int) {
    @JvmField
    val t: Boolean = g in 200..299
}
