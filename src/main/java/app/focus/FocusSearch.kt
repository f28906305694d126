@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode as ComposeFocusTarget
import androidx.compose.ui.focus.findChildCorrespondingToFocusEnter
import androidx.compose.ui.focus.requestFocus as requestFocusIn

/** Focus requests by direction number (7 = Enter), run through the served Compose UI focus code. */
object FocusSearch {
    /** Searches the node's children for the one that takes focus when entering, and hands it to onFound. */
    @JvmStatic
    internal fun findChildForEnter(node: ComposeFocusTarget, direction: Int, onFound: Function1<Any?, Any>): Boolean =
        node.findChildCorrespondingToFocusEnter(FocusDirection(direction)) { onFound.invoke(it) as Boolean }
}

/** Requests focus on this target moving in the given direction; false when the request is not granted. */
internal fun ComposeFocusTarget.requestFocus(direction: Int): Boolean = requestFocusIn(FocusDirection(direction)) ?: false
