/*
 * Returns a ColumnMeasurePolicy for an arrangement and alignment pair. It hands back one shared
 * instance for Top with Start and a remembered instance for any other pair.
 */
package app.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Horizontal

internal object ColumnPolicies {
    @Composable
    fun rememberColumnMeasurePolicy(
        verticalArrangement: Arrangement.Vertical,
        horizontalAlignment: Horizontal,
    ): ColumnMeasurePolicy {
        // The default pair skips remember, so every caller gets the same object.
        if ((verticalArrangement == Arrangement.Top) && (horizontalAlignment == Alignment.Start)) {
            return DefaultPolicy
        }

        // A new policy is built only when either key changes between compositions.
        return remember(verticalArrangement, horizontalAlignment) {
            ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
        }
    }

    val DefaultPolicy: ColumnMeasurePolicy =
        ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
}
