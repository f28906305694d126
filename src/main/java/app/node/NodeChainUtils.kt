package app.node

import app.modifier.ModifierNode

/** Helpers over modifier nodes and the layout nodes that hold them. */
object NodeChainUtils {
    /** The layout node that holds the node; the node must be attached. */
    @JvmStatic
    fun requireLayoutNode(node: ModifierNode): LayoutTreeNode =
        node.node.layoutNode ?: throw IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?")
}
