package app.viewmodel.factory

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.Placeable.PlacementScope
import androidx.compose.ui.unit.IntOffset

// Places one placeable at the origin; caseIndex selects the placement call.
internal class PlaceChildLambda(
    private val placeable: Placeable,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every case places at the origin, and cases differ only in which helper runs. Unknown
        // indices fall back to the same call as cases 0 and 1.
        when (caseIndex) {
            0,
            1,
            -> with(p1 as PlacementScope) { placeable.placeRelative(0, 0) }

            2,
            3,
            5,
            -> with(p1 as PlacementScope) { placeable.place(0, 0) }

            // Case 4 places at the zero offset.
            4 -> with(p1 as PlacementScope) { placeable.place(IntOffset.Zero) }

            else -> with(p1 as PlacementScope) { placeable.placeRelative(0, 0) }
        }

        return Unit
    }
}
