// Stand-in for Compose foundation's internal fling deceleration rate (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package v

import kotlin.math.ln

object d_2 {
    /** The deceleration rate of a fling: ln(0.78) / ln(0.9). */
    @JvmField val a: Float = (ln(0.78) / ln(0.9)).toFloat()
}
