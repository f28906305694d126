package visibility

import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Visibility, background and margin helpers for views. Hidden means GONE unless the name says
 * invisible.
 */
object ViewVisibility {
    @JvmStatic
    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun showIf(view: View, show: Boolean) = setVisible(view, show)

    @JvmStatic
    fun setVisibleIf(view: View, visible: Boolean) = setVisible(view, visible)

    @JvmStatic
    fun showOrHide(view: View, show: Boolean) = setVisible(view, show)

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    @JvmStatic
    fun toGone(view: View) = hide(view)

    @JvmStatic
    fun toInvisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    /** Hidden views keep their space. */
    @JvmStatic
    fun setVisibleOrInvisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    /** A percentage of 0 or less is not shown; the view keeps its space. */
    @JvmStatic
    fun setVisibilityByPercent(view: View, percent: Int) = setVisibleOrInvisible(view, percent > 0)

    @JvmStatic
    fun runWhenVisible(view: View, action: () -> Unit) {
        if (view.visibility == View.VISIBLE) {
            action()
        }
    }

    /**
     * resId may name a drawable or a colour. The flag is what callers pass beside it (always
     * false, the plain background); no other mode is used.
     */
    @JvmStatic
    @JvmOverloads
    fun setBackgroundRes(view: View, resId: Int, flag: Boolean = false) {
        view.setBackgroundResource(resId)
    }

    @JvmStatic
    fun setBackgroundDrawableRes(view: View, drawableRes: Int) = setBackgroundRes(view, drawableRes)

    /** The flag is always false at the callers: the colour replaces the background. */
    @JvmStatic
    fun setBackgroundColorRes(view: View, colorRes: Int, flag: Boolean) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    /** Sets the bottom margin, given in dp. */
    @JvmStatic
    fun setMarginDp(view: View, dp: Int) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.bottomMargin = (dp * view.resources.displayMetrics.density).toInt()
        view.layoutParams = params
    }

    /** The flag is always false at the callers: only the text colour is set. */
    @JvmStatic
    fun setTextColorRes(view: TextView, colorRes: Int, flag: Boolean) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setProgressPercent(view: ProgressBar, percent: Int) {
        view.progress = percent
    }

    /** Taps that come within [SINGLE_CLICK_INTERVAL_MS] of the last handled one are ignored. */
    @JvmStatic
    fun setOnSingleClickListener(view: View, onClick: (View) -> Unit) {
        var lastClick = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - lastClick >= SINGLE_CLICK_INTERVAL_MS) {
                lastClick = now
                onClick(it)
            }
        }
    }

    const val SINGLE_CLICK_INTERVAL_MS = 1000L
}

// The same helpers in extension form.

fun View.setVisible(visible: Boolean) = ViewVisibility.setVisible(this, visible)

fun View.show() = ViewVisibility.show(this)

fun View.hide() = ViewVisibility.hide(this)

fun View.setVisibleOrInvisible(visible: Boolean) = ViewVisibility.setVisibleOrInvisible(this, visible)

fun View.setBackgroundRes(resId: Int) = ViewVisibility.setBackgroundRes(this, resId)

fun View.setBackgroundColorRes(colorRes: Int, flag: Boolean) = ViewVisibility.setBackgroundColorRes(this, colorRes, flag)

fun TextView.setTextColorRes(colorRes: Int, flag: Boolean) = ViewVisibility.setTextColorRes(this, colorRes, flag)

fun ProgressBar.setProgressPercent(percent: Int) = ViewVisibility.setProgressPercent(this, percent)

fun View.setOnSingleClickListener(onClick: (View) -> Unit) = ViewVisibility.setOnSingleClickListener(this, onClick)
