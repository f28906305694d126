package c1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** The rectangle shape as compiled Compose code reads it. */
object g0_2 {
    @JvmField
    val a: Shape = RectangleShape
}
