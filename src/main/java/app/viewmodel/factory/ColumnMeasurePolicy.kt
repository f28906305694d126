package app.viewmodel.factory

import s1.c0_2
import s1.d0_2
import s1.e0_2
import s1.i0_2
import u1.n0_2
import v0.d_2

/**
 * [MeasurePolicy] for [Column].
 */
internal data class ColumnMeasurePolicy(
    val verticalArrangement: AppContextProvider.CountryProvider,
    val horizontalAlignment: d_2,
) : c0_2, RowColumnMeasurePolicy {
    override fun a(
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isSquareScale: Boolean,
    ): Long {
        // Both branches pass the bounds in the same order. Only the builder changes with
        // isSquareScale.
        if (!isSquareScale) {
            return p2.b_2.a(
                0,
                crossAxisMax,
                crossAxisMin,
                mainAxisMax,
            )
        }

        return d8.h_2.m(0, crossAxisMax, crossAxisMin, mainAxisMax)
    }

    /**
     * Results go into a fresh null-filled array, one slot per measurable. Arrangement spacing is
     * converted through measureScope.P before use.
     */
    override fun b(measureScope: n0_2, measurables: List<*>, constraints: Long): d0_2 =
        a.a_2.m(
            this,
            p2.a_2.i(constraints),
            p2.a_2.j(constraints),
            p2.a_2.g(constraints),
            p2.a_2.h(constraints),
            measureScope.P(verticalArrangement.a()),
            measureScope,
            measurables,
            arrayOfNulls<i0_2>(measurables.size),
            measurables.size,
        )

    override fun c(placeable: i0_2): Int = placeable.d

    override fun d(placeable: i0_2): Int = placeable.e

    override fun e(
        placeables: Array<i0_2?>,
        measureScope: n0_2,
        sizes: IntArray,
        height: Int,
        width: Int,
    ): d0_2 = e0_2.h(
        measureScope,
        width,
        height,
        ColumnLambda(placeables, this, width, measureScope, sizes),
    )

    override fun f(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
        measureScope: n0_2,
    ) {
        // The arrangement writes one position per child into outPositions, matched to sizes by
        // index.
        verticalArrangement.c(
            totalSize,
            sizes,
            outPositions,
        )
    }

    /**
     * Equality depends only on the two constructor values, so policies built from equal pairs
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColumnMeasurePolicy) return false

        if ((verticalArrangement != other.verticalArrangement) ||
            (horizontalAlignment != other.horizontalAlignment)
        ) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        var result = verticalArrangement.hashCode()
        // The alignment is hashed through its field a. Alignments that compare equal must share a
        // for the hash contract to hold.
        result = 31 * result + horizontalAlignment.a.hashCode()
        return result
    }

    override fun toString(): String = "ColumnMeasurePolicy(verticalArrangement=" +
        "$verticalArrangement, horizontalAlignment=$horizontalAlignment)"
}
