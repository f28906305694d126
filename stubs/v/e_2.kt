// Stand-in for Compose foundation's internal fling friction value (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package v

import android.view.ViewConfiguration

object e_2 {
    /** The platform's scroll friction. */
    @JvmField val a: Float = ViewConfiguration.getScrollFriction()
}
