// Stand-in for Material Components' internal shape drawable state access (shrunk name; its state is
// package-private in the served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.widget

import android.graphics.drawable.Drawable

/** A background drawable with a shadow elevation. */
abstract class ShadowDrawable : Drawable() {
    val shadowState = ShadowState()

    fun setShadowElevation(elevation: Float) {
        if (shadowState.elevation != elevation) {
            shadowState.elevation = elevation
            refreshShape()
        }
    }

    /** Redraws after the elevation changed. */
    fun refreshShape() {
        invalidateSelf()
    }
}
