package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The size modifiers as compiled Compose code calls them, sizes in dp. */
object b_2 {
    /** fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** height(height). */
    @JvmStatic
    fun a(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /** Modifier.width(width). */
    @JvmStatic
    fun c(width: Float): Modifier = Modifier.width(width.dp)
}
