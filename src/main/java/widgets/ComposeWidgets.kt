@file:JvmName("ComposeWidgets")

package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty space across the given fraction (0 to 1) of the available width. */
@Composable
fun WeightedContent(weight: Float) {
    Spacer(modifier = Modifier.fillMaxWidth(weight))
}
