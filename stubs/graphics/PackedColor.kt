// Stand-in for Compose graphics' Color operations on the packed long form (shrunk name), which
// Kotlin code outside the library can't call on a raw long; used only by library-copied members of
// app.league.ui.AppUtils (doubleRatio).
package graphics

import androidx.compose.ui.graphics.Color

object PackedColor {
    /** The alpha of the packed colour value. */
    fun alphaOf(value: Long): Float = Color(value.toULong()).alpha

    /** The packed colour value with its alpha replaced by alpha. */
    fun withAlpha(alpha: Float, value: Long): Long = Color(value.toULong()).copy(alpha = alpha).value.toLong()
}
