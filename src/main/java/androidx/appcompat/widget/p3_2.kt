package androidx.appcompat.widget

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * A view binding that holds its root in e and its other views in d, f, g, h, i and j, each read with
 * the cast its caller needs. The injured-lineup row fills all seven: e the root, f, d and g the away
 * icon, name and number, h, i and j the home icon, name and number.
 */
class p3_2(
    @JvmField val e: Any?,
    @JvmField val f: Any?,
    @JvmField val d: Any?,
    @JvmField val g: Any?,
    @JvmField val h: Any?,
    @JvmField val i: Any?,
    @JvmField val j: Any?,
) : ViewBinding {
    override fun getRoot(): View = e as View
}
