/*
 * Supplies the column-specific pieces of Compose's shared row/column measuring, with height as the
 * main axis and width as the cross axis. measure passes the incoming bounds, main axis first, plus
 * the arrangement spacing in pixels, to the shared measure routine. createConstraints, the two
 * size readers, populateMainAxisPositions and placeHelper are the hooks for child constraints,
 * child sizes, y positions and final placement. placeHelper hands the x alignment of each child to
 * a ColumnLambda. Equality depends only on the arrangement and the alignment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_INTERFACE")

package app.viewmodel.factory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowColumnMeasurePolicy
import androidx.compose.foundation.layout.measure
import androidx.compose.ui.Alignment.Horizontal
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

/**
 * [MeasurePolicy] for [Column].
 */
internal data class ColumnMeasurePolicy(
    val verticalArrangement: Arrangement.Vertical,
    val horizontalAlignment: Horizontal,
) : MeasurePolicy, RowColumnMeasurePolicy {
    /**
     * Child bounds are built with the cross axis as width and the main axis as height. So
     * mainAxisMax 500 and crossAxisMax 300 become maxWidth 300 and maxHeight 500.
     */
    override fun createConstraints(
        mainAxisMin: Int,
        crossAxisMin: Int,
        mainAxisMax: Int,
        crossAxisMax: Int,
        isSquareScale: Boolean,
    ): Constraints {
        // Both branches pass the bounds in the same order, including the main axis minimum. Only the
        // builder changes with isSquareScale.
        if (!isSquareScale) {
            return Constraints(
                crossAxisMin,
                crossAxisMax,
                mainAxisMin,
                mainAxisMax,
            )
        }

        // When the four values are too large to fit together in one Constraints,
        // fitPrioritizingHeight keeps the height bounds and gives up width precision instead.
        return Constraints.fitPrioritizingHeight(crossAxisMin, crossAxisMax, mainAxisMin, mainAxisMax)
    }

    /**
     * Results go into a fresh null-filled array, one slot per measurable. Arrangement spacing is
     * converted to pixels before use.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        this@ColumnMeasurePolicy.measure(
            constraints.minHeight,
            constraints.minWidth,
            constraints.maxHeight,
            constraints.maxWidth,
            verticalArrangement.spacing.roundToPx(),
            this,
            measurables,
            arrayOfNulls<Placeable>(measurables.size),
            0,
            measurables.size,
        )

    /**
     * Cross size is width and main size is height, which fixes the column orientation for the
     * shared measuring.
     */
    override fun Placeable.crossAxisSize(): Int = width

    override fun Placeable.mainAxisSize(): Int = height

    /**
     * Reports a layout of width by height and hands placement to a case-0 ColumnLambda. The cast
     * is needed because ColumnLambda is a plain Function1 over Any?. The width becomes the space
     * each child is aligned within.
     */
    @Suppress("UNCHECKED_CAST")
    override fun placeHelper(
        placeables: Array<Placeable?>,
        measureScope: MeasureScope,
        beforeCrossAxisAlignmentLine: Int,
        sizes: IntArray,
        height: Int,
        width: Int,
        crossAxisOffset: IntArray?,
        currentLineIndex: Int,
        startIndex: Int,
        endIndex: Int,
    ): MeasureResult = measureScope.layout(
        width,
        height,
        placementBlock = ColumnLambda(placeables, this, width, measureScope, sizes) as Placeable.PlacementScope.() -> Unit,
    )

    override fun populateMainAxisPositions(
        totalSize: Int,
        sizes: IntArray,
        outPositions: IntArray,
        measureScope: MeasureScope,
    ) {
        // arrange needs a Density receiver, which measureScope supplies. For example,
        // Arrangement.Top with sizes [20, 30] writes [0, 20] into outPositions.
        with(verticalArrangement) {
            measureScope.arrange(
                totalSize,
                sizes,
                outPositions,
            )
        }
    }

    /**
     * Only the two properties are compared, matching hashCode, so policies built from equal
     * arguments are equal.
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
        result = 31 * result + horizontalAlignment.hashCode()
        return result
    }

    override fun toString(): String = "ColumnMeasurePolicy(verticalArrangement=" +
        "$verticalArrangement, horizontalAlignment=$horizontalAlignment)"
}
