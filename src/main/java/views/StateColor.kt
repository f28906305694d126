package views

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Colours a button for its state: the colour fills its background, or with [stroke] only
 * outlines it.
 */
fun ViewFinder.setStateColor(view: View, @ColorRes colorRes: Int, stroke: Boolean) {
    val color = ContextCompat.getColor(view.context, colorRes)
    view.background = GradientDrawable().apply {
        if (stroke) {
            setStroke((view.resources.displayMetrics.density * 1).toInt().coerceAtLeast(1), color)
        } else {
            setColor(color)
        }
    }
}
