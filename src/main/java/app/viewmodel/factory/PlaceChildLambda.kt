package app.viewmodel.factory

import s1.h0_2
import s1.i0_2

// Places one placeable at the origin; caseIndex selects the placement call.
internal class PlaceChildLambda(
    private val placeable: i0_2,
    private val caseIndex: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // Every case places at the origin, and cases differ only in which helper runs. Unknown
        // indices fall back to the same call as cases 0 and 1.
        when (caseIndex) {
            0,
            1,
            -> h0_2.j(
                p1 as h0_2,
                placeable,
                0,
                0,
            )

            2,
            3,
            5,
            -> h0_2.e(
                p1 as h0_2,
                placeable,
                0,
                0,
            )

            // Case 4 passes no coordinates to h0_2.l.
            4 -> h0_2.l(
                p1 as h0_2,
                placeable,
            )

            else -> h0_2.j(
                p1 as h0_2,
                placeable,
                0,
                0,
            )
        }

        return Unit
    }
}
