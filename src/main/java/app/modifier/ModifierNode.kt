package app.modifier

import app.node.LayoutTreeNode

/**
 * One node of a layout node's modifier chain: the kinds it is (kindSet) and the kinds of the nodes
 * after it (aggregateChildKindSet), the node before it (parent), and whether it is attached to a
 * layout node.
 */
open class ModifierNode {
    @JvmField
    var kindSet: Int = 0

    @JvmField
    var aggregateChildKindSet: Int = 0

    @JvmField
    var parent: ModifierNode? = null

    @JvmField
    var isAttached: Boolean = false

    /** The layout node whose chain holds this node, while attached. */
    @JvmField
    var layoutNode: LayoutTreeNode? = null

    /** The node that stands for this one in its chain: itself. */
    open val node: ModifierNode
        get() = this
}
