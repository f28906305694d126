@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package q7

import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.tokens.FilledCardTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** CardDefaults.cardColors(containerColor); color is a Color. */
@Composable
fun cardColorsOf(color: Any): CardColors = CardDefaults.cardColors(containerColor = color as Color)

/**
 * CardDefaults.cardElevation with its defaults mask: bit 1 pressed, 2 focused, 4 hovered, 8 dragged
 * and 16 disabled elevation take the card's defaults, the others the given elevation.
 */
fun cardElevationOf(mask: Int, elevation: Float): CardElevation = CardElevation(
    defaultElevation = elevation.dp,
    pressedElevation = if (mask and 2 != 0) FilledCardTokens.PressedContainerElevation else elevation.dp,
    focusedElevation = if (mask and 4 != 0) FilledCardTokens.FocusContainerElevation else elevation.dp,
    hoveredElevation = if (mask and 8 != 0) FilledCardTokens.HoverContainerElevation else elevation.dp,
    draggedElevation = if (mask and 16 != 0) FilledCardTokens.DraggedContainerElevation else elevation.dp,
    disabledElevation = if (mask and 32 != 0) FilledCardTokens.DisabledContainerElevation else elevation.dp,
)
