// Stand-in for a focus finder's internal sorter (shrunk name); used only by library-copied kinds of SortingComparator.
package v1

import android.graphics.Rect
import android.view.View

object f1_2 {
    /** 1 for left-to-right ordering, -1 for right-to-left. */
    @JvmField var c: Int = 1
    /** Each view's rectangle, filled before sorting. */
    @JvmField val d: Rects = Rects()

    class Rects {
        private val rects = HashMap<View, Rect>()
        fun g(view: View): Rect? = rects[view]
    }
}
