// Stand-in for Compose UI's private focus search steps over a node's children (shrunk name); used
// only by library-copied code of app.viewmodel.factory.ColumnLambda (the beyond-bounds search
// callbacks). Each step runs the served library's search from the parent node.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package a1

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.oneDimensionalFocusSearch
import androidx.compose.ui.focus.twoDimensionalFocusSearch
import androidx.compose.ui.geometry.Rect

object e_2 {
    /** Searches the parent's children in the one-dimensional direction for a node onFound accepts. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun A(parent: FocusTargetNode, focusedItem: FocusTargetNode, direction: Int, onFound: Function1<*, *>): Boolean =
        parent.oneDimensionalFocusSearch(FocusDirection(direction), onFound as (FocusTargetNode) -> Boolean)

    /** Searches the parent's children in the two-dimensional direction, from focusedRect. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun z(direction: Int, onFound: Function1<*, *>, parent: FocusTargetNode, focusedRect: Rect): Boolean =
        parent.twoDimensionalFocusSearch(FocusDirection(direction), focusedRect, onFound as (FocusTargetNode) -> Boolean) ?: false
}
