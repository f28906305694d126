package app.viewmodel.factory

import androidx.compose.runtime.MutableState as d1_2
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.math.abs
import s1.h0_2
import s1.i0_2
import u1.a2_2
import u1.b2_2
import u1.n0_2

// Holds the bodies of several one-argument callbacks; caseIndex selects which one runs.
internal class TraversalLambda(
    private val state: Any?,
    private val callback: Any?,
    private val target: Any?,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {

    constructor(focusTarget: a1.y_2, focusOwner: a1.l_2, function: Function1<*, *>) : this(
        focusTarget,
        focusOwner,
        function,
        1,
    )

    /**
     * unusedFlag is ignored. list, lastItem and valueState become case 2.
     */
    constructor(list: ArrayList<b0.r_2?>, lastItem: b0.r_2?, unusedFlag: Boolean, valueState: d1_2<*>) : this(
        list,
        lastItem,
        valueState,
        2,
    )

    override fun invoke(p1: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val placeable = callback as i0_2
                val scope = p1 as h0_2
                val measureScope = target as n0_2
                val offsetNode = state as OffsetNode
                // offsetNode.v chooses the placement helper. Offsets r and s are converted through
                // measureScope.P first.
                if (offsetNode.v) {
                    h0_2.j(scope, placeable, measureScope.P(offsetNode.r), measureScope.P(offsetNode.s))
                } else {
                    h0_2.e(scope, placeable, measureScope.P(offsetNode.r), measureScope.P(offsetNode.s))
                }
            }

            1 -> {
                val node = p1 as a1.y_2
                // Reaching the start node ends the search with false. Reaching the owner's node f
                // throws instead.
                if (node == state as a1.y_2) {
                    return false
                } else {
                    if (node == (callback as a1.l_2).f) {
                        throw IllegalStateException("Focus search landed at the root.")
                    }

                    // Any other node is judged by the supplied predicate.
                    val invoke = ((target as Function1<a1.y_2, *>).invoke(node) as Boolean)
                    return invoke
                }
            }

            2 -> {
                val scope = p1 as h0_2
                val list = state as ArrayList<*>
                val lastItem = callback as b0.r_2?
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list[index] as b0.r_2
                    // lastItem is skipped in the loop and run afterwards, so it always runs last
                    // even if it is listed earlier. With a null lastItem, every item runs once in
                    // list order.
                    if (item !== lastItem) {
                        item.b(scope)
                    }
                    index++
                }

                if (lastItem != null) {
                    lastItem.b(scope)
                }

                (target as d1_2<*>).value
            }

            3 -> {
                val floatValue = (p1 as Number).toFloat()
                val scrollNode = state as y.j
                // The sign follows scrollNode.t. For example, t false with 10f gives a scaled
                // value of -10f.
                val direction = if (scrollNode.t) 1.0f else -1.0f
                val scaled = direction * floatValue
                val scrollingLogic = scrollNode.s
                val scrollScope = target as y.y0_2
                val offset = scrollingLogic.d(scrollingLogic.g(scaled))
                val scopeLogic = scrollScope.a
                val consumed = scrollingLogic.f(
                    scrollingLogic.d(y.a1_2.a(scopeLogic, scopeLogic.h, offset, 1)),
                ) * direction

                // Only magnitudes are compared. Consuming 4 of 10 cancels the animation, while
                // consuming all 10 does not.
                if (abs(consumed) < abs(floatValue)) {
                    val exception = CancellationException(
                        "Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)",
                    )
                    exception.initCause(null)
                    (callback as ul.a1_2).e(exception)
                }
            }

            else -> {
                val dragEvent = p1 as b2_2
                val node = dragEvent as y0.e_2
                // The event is stored and traversal stops only when the manager tracks the node
                // and the position check passes. Otherwise the walk continues.
                if (((u1.k_2.w(callback as y0.e_2) as v1.r_2).dragAndDropManager as y0.a_2)
                        .b
                        .contains(node) &&
                    t7.i_2.d(node, t8.b_2.i(target as sa.a1_2))
                ) {
                    (state as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = dragEvent
                    return a2_2.CancelTraversal
                } else {
                    return a2_2.ContinueTraversal
                }
            }
        }

        return Unit
    }
}
