// Stand-in for Compose UI's internal node lookups (shrunk name); used only by library-copied kinds of
// app.messaging.MessagingUtils (isPointInBounds).
package u1

object k_2 {
    /** The layout node of a modifier node: F.g is its coordinator. */
    class LayoutNode {
        @JvmField
        val F: Chain = Chain()
    }

    class Chain {
        @JvmField
        val g: Any = r_2()
    }

    /** A node outside a composition has a layout node of its own. */
    @JvmStatic
    fun v(node: y0.e_2): LayoutNode = LayoutNode()
}
