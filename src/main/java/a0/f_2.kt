package a0

import androidx.compose.foundation.layout.Arrangement

/** The arrangements that compiled Compose code of the item lists reads. */
object f_2 {
    /** A row's children from the start. */
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    /** A column's children from the top. */
    @JvmField
    val b: Arrangement.Vertical = Arrangement.Top

    /** A column's children centred. */
    @JvmField
    val c: Arrangement.Vertical = Arrangement.Center
}
