package app.viewmodel.factory

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import v0.c_2
import v0.d_2

internal object ColumnPolicies {
    @Composable
    fun rememberColumnMeasurePolicy(
        verticalArrangement: AppContextProvider.CountryProvider,
        horizontalAlignment: d_2,
    ): ColumnMeasurePolicy {
        // The default pair returns the shared DefaultPolicy without calling remember, so no
        // remembered slot is used for it.
        if ((verticalArrangement == AppContextProvider.b) && (horizontalAlignment == c_2.o)) {
            return DefaultPolicy
        }

        // Any other pair gets one instance that is recreated only when either argument changes.
        return remember(verticalArrangement, horizontalAlignment) {
            ColumnMeasurePolicy(verticalArrangement, horizontalAlignment)
        }
    }

    val DefaultPolicy: ColumnMeasurePolicy =
        ColumnMeasurePolicy(AppContextProvider.b, c_2.o)
}
