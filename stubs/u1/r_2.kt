// Stand-in for Compose UI's internal node coordinator (shrunk name); used only by library-copied
// kinds of app.messaging.MessagingUtils (isPointInBounds).
package u1

/** P is the tail node, whose q_2 tells whether it is attached; I0 maps a local position to root. */
class r_2 {
    @JvmField
    val P: y0.e_2 = y0.e_2()

    /** The packed position in the root; a detached coordinator stays at its own origin. */
    fun I0(position: Long): Long = position
}
