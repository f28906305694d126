@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.requireLayoutNode

/** Pushes the chain heads of the node's child layout nodes, last child first. */
fun NodeChainUtils.addChildren(nodes: MutableVector<Modifier.Node>, node: Modifier.Node) {
    val children = node.requireLayoutNode().children
    for (i in children.indices.reversed()) {
        nodes.add(children[i].nodes.head)
    }
}

/** Removes and returns the last node, or null when there is none. */
fun NodeChainUtils.pop(nodes: MutableVector<Modifier.Node>?): Modifier.Node? =
    if (nodes == null || nodes.size == 0) null else nodes.removeAt(nodes.size - 1)

/** Asks the node's layout node to lay out again. */
fun NodeChainUtils.invalidateLayout(node: Modifier.Node) {
    node.requireLayoutNode().requestRelayout()
}

/** Asks the node's layout node to measure again. */
fun NodeChainUtils.invalidateMeasurements(node: Modifier.Node) {
    node.requireLayoutNode().invalidateMeasurements()
}

/** Asks the node's layout node to redraw its layers. */
fun NodeChainUtils.invalidateDrawing(node: Modifier.Node) {
    node.requireLayoutNode().invalidateLayers()
}
