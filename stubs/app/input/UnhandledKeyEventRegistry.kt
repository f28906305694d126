// Stand-in for AndroidX Core's internal unhandled key event dispatch of ViewCompat (shrunk name;
// package-private in the served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.input

import android.view.KeyEvent
import android.view.View

object UnhandledKeyEventRegistry {
    /** Whether a view's unhandled key listener took the event; none are registered through it. */
    @JvmStatic
    fun dispatchUnhandled(view: View, event: KeyEvent): Boolean = false
}
