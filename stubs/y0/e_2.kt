// Stand-in for Compose UI's drag and drop node (shrunk name; its size is private in the served
// library); used only by library-copied kinds of app.messaging.MessagingUtils (isPointInBounds).
package y0

/** A modifier node: d is the node itself, q_2 whether it is attached, t its packed size. */
open class e_2 {
    @JvmField
    val d: e_2 = this

    @JvmField
    var q_2: Boolean = false

    @JvmField
    var t: Long = 0L
}
