package app.node

import app.modifier.ModifierNode

/** A node of the layout tree: its modifier chain (head to tail) and its parent layout node. */
open class LayoutTreeNode(@JvmField val nodeChain: NodeChain) {
    @JvmField
    var parent: LayoutTreeNode? = null

    fun parentNode(): LayoutTreeNode? = parent

    /** A layout node's modifier chain, from its first node (head) to its last (tail). */
    class NodeChain(@JvmField val head: ModifierNode, @JvmField val tail: ModifierNode)
}
