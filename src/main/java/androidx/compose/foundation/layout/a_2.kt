package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The padding modifiers as compiled Compose code calls them, sizes in dp. */
object a_2 {
    /**
     * padding(start, top, end) with its defaults mask: bit 1 start, 2 top, 4 end and 8 bottom take
     * their default of 0.
     */
    @JvmStatic
    fun d(modifier: Modifier, start: Float, top: Float, end: Float, mask: Int): Modifier = modifier.padding(
        start = if (mask and 1 != 0) 0.dp else start.dp,
        top = if (mask and 2 != 0) 0.dp else top.dp,
        end = if (mask and 4 != 0) 0.dp else end.dp,
        bottom = 0.dp,
    )

    /** padding(horizontal, vertical). */
    @JvmStatic
    fun b(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)
}
