// Stand-in for Compose UI's private drag and drop bounds check (shrunk name); used only by
// library-copied code of app.viewmodel.factory.TraversalLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package t7

import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.requireLayoutCoordinates

object i_2 {
    /** Whether position, in root coordinates, lies within the attached node's bounds. */
    @JvmStatic
    fun d(node: DragAndDropNode, position: Offset): Boolean {
        if (!node.node.isAttached) return false
        val coordinates = node.requireLayoutCoordinates()
        val topLeft = coordinates.positionInRoot()
        val size = coordinates.size
        return position.x >= topLeft.x && position.x <= topLeft.x + size.width &&
            position.y >= topLeft.y && position.y <= topLeft.y + size.height
    }
}
