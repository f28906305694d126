@file:JvmName("ModifierUtils")

package modifiers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box filling the given fraction (0 to 1) of the available width and height. */
@Composable
fun WeightedContent(weight: Float) {
    Box(modifier = Modifier.fillMaxSize(weight))
}
