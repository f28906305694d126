@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.viewmodel.factory

import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.ui.Modifier

/** Modifier.weight(1f) in a row, as compiled Compose code calls it. */
object e0_2 {
    @JvmStatic
    fun a(): Modifier = with(RowScopeInstance) { Modifier.weight(1f) }
}
