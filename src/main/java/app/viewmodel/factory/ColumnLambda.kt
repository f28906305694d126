/*
 * Packs one column placement step and two focus-search steps into a single Function1, picked by
 * caseIndex. The private constructor stores six untyped slots. The placement constructor fills
 * them for case 0, and the focus constructor fills them for the case it is given, putting the
 * direction into the totalWidth slot. Case 0 is invoked with a PlacementScope and places every
 * child. The other cases are invoked with a BeyondBoundsScope and search only while focusModifier
 * is still the active focus node. ColumnMeasurePolicy.placeHelper builds the placement form, and
 * the focus forms take a TraversalLambda as their traversal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel.factory

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.findActiveFocusNode
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.BeyondBoundsLayout.BeyondBoundsScope
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.node.requireOwner
import androidx.compose.ui.platform.AndroidComposeView

// Holds the bodies of several one-argument callbacks; caseIndex selects which one runs.
internal class ColumnLambda private constructor(
    private val caseIndex: Int,
    private val firstArg: Any?,
    private val secondArg: Any?,
    private val thirdArg: Any?,
    private val totalWidth: Int,
    private val extraArg: Any?,
) : Function1<Any?, Any?> {

    /**
     * Focus form: the direction lands in the totalWidth slot and searchArg in the third slot. Case
     * 1 reads that slot as a FocusTargetNode and any case other than 0 and 1 reads it as a Rect,
     * so searchArg must match the chosen case.
     */
    constructor(
        focusModifier: FocusTargetNode,
        parentFocusModifier: FocusTargetNode,
        searchArg: Any?,
        direction: Int,
        traversal: TraversalLambda,
        caseIndex: Int,
    ) : this(caseIndex, focusModifier, parentFocusModifier, searchArg, direction, traversal)

    /**
     * Placement form, always case 0. The sizes array is read per child as the second coordinate
     * passed to place.
     */
    constructor(
        placeables: Array<Placeable?>,
        policy: ColumnMeasurePolicy,
        totalWidth: Int,
        measureScope: MeasureScope,
        sizes: IntArray,
    ) : this(0, placeables, policy, measureScope, totalWidth, sizes)

    /**
     * p1 must match the case: a PlacementScope for case 0 and a BeyondBoundsScope otherwise. A
     * mismatch fails at the first cast with ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val scope = p1 as PlacementScope
                val placeables = firstArg as Array<Placeable?>
                val policy = secondArg as ColumnMeasurePolicy
                val measureScope = thirdArg as MeasureScope
                val sizes = extraArg as IntArray

                // Each child is placed at its aligned x and at the main-axis value from sizes at
                // the same index. So sizes needs at least as many entries as placeables, and no
                // placeable slot may be null.
                placeables.forEachIndexed { index, placeable ->
                    placeable!!.parentData
                    // This is the free cross space. For example, totalWidth 100 with width 40 leaves
                    // 60 for the alignment to use.
                    val crossSpace = totalWidth - placeable.width
                    val layoutDirection = measureScope.layoutDirection
                    // Alignment gets a zero size and the whole free space as its range. So with
                    // crossSpace 60 in left-to-right, Start gives 0, CenterHorizontally gives 30
                    // and End gives 60.
                    val x = policy.horizontalAlignment.align(
                        0,
                        crossSpace,
                        layoutDirection
                    )
                    // place does not mirror x again in right-to-left layouts, because align above
                    // has already applied the direction.
                    with(scope) { placeable.place(x, sizes[index]) }
                }
                Unit
            }

            1 -> {
                val properties = p1 as BeyondBoundsScope
                val focusModifier = firstArg as FocusTargetNode
                val parentFocusModifier = secondArg as FocusTargetNode
                // The owner must be an AndroidComposeView whose focus owner is a FocusOwnerImpl,
                // otherwise the casts throw. requireOwner throws if the node is detached.
                val childId = ((parentFocusModifier.requireOwner() as AndroidComposeView)
                    .focusOwner as FocusOwnerImpl).rootFocusNode.findActiveFocusNode()

                // When focus has already left focusModifier, the result is true and no search
                // runs.
                if (focusModifier !== childId) {
                    true
                } else {
                    val focusTarget = thirdArg as FocusTargetNode
                    val traversal = extraArg as TraversalLambda
                    val searching = a1.e_2.A(parentFocusModifier, focusTarget, totalWidth, traversal)

                    // A failed search becomes null only when properties.hasMoreContent holds. Otherwise the
                    // Boolean result is returned.
                    if (!searching && properties.hasMoreContent) {
                        null
                    } else {
                        searching
                    }
                }
            }

            else -> {
                // Works like case 1, except that the third slot is read as a Rect and a different
                // search is called with its arguments in another order.
                val properties = p1 as BeyondBoundsScope
                val focusModifier = firstArg as FocusTargetNode
                val parentFocusModifier = secondArg as FocusTargetNode
                val childId = ((parentFocusModifier.requireOwner() as AndroidComposeView)
                    .focusOwner as FocusOwnerImpl).rootFocusNode.findActiveFocusNode()

                if (focusModifier !== childId) {
                    true
                } else {
                    val focusDirection = thirdArg as Rect
                    val traversal = extraArg as TraversalLambda
                    val searching = a1.e_2.z(totalWidth, traversal, parentFocusModifier, focusDirection)

                    if (!searching && properties.hasMoreContent) {
                        null
                    } else {
                        searching
                    }
                }
            }
        }
    }
}
