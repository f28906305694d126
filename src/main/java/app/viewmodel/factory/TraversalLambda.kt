/*
 * Packs five callbacks into one Function1, chosen by caseIndex. Case 0 places a child at an offset
 * node's offset, case 1 screens focus-search candidates, and case 2 places lazy grid items. Case 3
 * passes a number through a chain of calls and cancels a Job when too little comes back. Any other
 * value looks for a drag-and-drop node under the event's position. The slots state, callback and
 * target hold different types per case, so each branch casts them, and the two secondary
 * constructors fix cases 1 and 2. ColumnLambda runs its focus searches with an instance of this
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel.factory

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.OffsetNode
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.positionInRoot
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.DragAndDropModifierOnDragListener
import kotlinx.coroutines.Job
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.math.abs
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction

// Holds the bodies of several one-argument callbacks; caseIndex selects which one runs.
internal class TraversalLambda(
    private val state: Any?,
    private val callback: Any?,
    private val target: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    /**
     * Case 1 form: the start node goes into state, the focus owner into callback and the candidate
     * test into target.
     */
    constructor(focusTarget: FocusTargetNode, focusOwner: FocusOwnerImpl, function: Function1<*, *>) : this(
        focusTarget,
        focusOwner,
        function,
        1,
    )

    /**
     * Case 2 form: the item list goes into state, the item to place last into callback, and the
     * state read after placement into target.
     */
    constructor(list: ArrayList<LazyGridMeasuredItem?>, lastItem: LazyGridMeasuredItem?, unusedFlag: Boolean, valueState: MutableState<*>) : this(
        list,
        lastItem,
        valueState,
        2,
    )

    /**
     * Cases 0, 2 and 3 end with Unit. Case 1 and the last case return their own results.
     */
    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val placeable = callback as Placeable
                val scope = p1 as PlacementScope
                val measureScope = target as MeasureScope
                val offsetNode = state as OffsetNode
                // offsetNode.rtlAware chooses the placement call. Offsets x and y are converted to
                // pixels first.
                if (offsetNode.rtlAware) {
                    // Offsets are Dp values that the measure scope's density turns into pixels, so
                    // 4.dp at density 2.5 becomes 10 px.
                    with(scope) { placeable.placeRelative(measureScope.run { offsetNode.x.roundToPx() }, measureScope.run { offsetNode.y.roundToPx() }) }
                } else {
                    with(scope) { placeable.place(measureScope.run { offsetNode.x.roundToPx() }, measureScope.run { offsetNode.y.roundToPx() }) }
                }
            }

            1 -> {
                val node = p1 as FocusTargetNode
                // Reaching the start node ends the search with false. Reaching the owner's root node
                // throws instead.
                if (node == state as FocusTargetNode) {
                    return false
                } else {
                    if (node == (callback as FocusOwnerImpl).rootFocusNode) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }

                    // Any other node is handed to the candidate test, and its Boolean answer is
                    // the result. A non-Boolean answer throws ClassCastException.
                    val invoke = ((target as Function1<FocusTargetNode, *>).invoke(node) as Boolean)
                    return invoke
                }
            }

            2 -> {
                val scope = p1 as PlacementScope
                val list = state as ArrayList<*>
                val lastItem = callback as LazyGridMeasuredItem?
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index] as LazyGridMeasuredItem
                    // The last item is skipped in the loop and placed after all the others, so it
                    // is drawn above its siblings. Repeats of that same reference in the list are
                    // skipped too.
                    if (item !== lastItem) {
                        item.place(scope)
                    }
                    index++
                }

                // After placement the state value is read inside the placement block, which in
                // Compose ties this placement to that state so a change reruns it.
                if (lastItem != null) {
                    lastItem.place(scope)
                }

                (target as MutableState<*>).value
            }

            3 -> {
                val floatValue = (p1 as Number).toFloat()
                val scrollNode = state as y.j
                // A flag on the state slot picks the sign 1 or -1, so an input of 12 with the flag
                // false becomes -12. The same sign is applied to consumed, so it can be compared
                // with the input's magnitude.
                val direction = if (scrollNode.t) 1.0f else -1.0f
                val scaled = direction * floatValue
                val scrollingLogic = scrollNode.s
                val scrollScope = target as y.y0_2
                val offset = scrollingLogic.d(scrollingLogic.g(scaled))
                val scopeLogic = scrollScope.a
                val consumed = scrollingLogic.f(
                    scrollingLogic.d(y.a1_2.a(scopeLogic, scopeLogic.h, offset, 1)),
                ) * direction

                // The job is cancelled only when the consumed magnitude is below the input's, for
                // example consumed 5 for input 12. A magnitude of 12 or more leaves the job
                // running.
                if (abs(consumed) < abs(floatValue)) {
                    val exception = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)",
                    )
                    exception.initCause(null)
                    (callback as Job).cancel(exception)
                }
            }

            else -> {
                // Every visited node must be a DragAndDropNode, or the cast throws.
                val dragEvent = p1 as TraversableNode
                val node = dragEvent as DragAndDropNode
                // The first descendant that the drag-and-drop manager accepts and that passes the
                // check against the event's root position is stored in the ObjectRef, and
                // traversal stops there. Any other node lets traversal continue.
                if ((((callback as DragAndDropNode).requireOwner() as AndroidComposeView).dragAndDropManager as DragAndDropModifierOnDragListener)
                        .isInterestedNode(node) &&
                    t7.i_2.d(node, (target as DragAndDropEvent).positionInRoot)
                ) {
                    (state as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = dragEvent
                    return TraverseDescendantsAction.CancelTraversal
                } else {
                    return TraverseDescendantsAction.ContinueTraversal
                }
            }
        }

        return Unit
    }
}
