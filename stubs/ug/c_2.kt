// Stand-in for DrawerLayout's internal accessibility dismiss action (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package ug

import android.view.View

interface c_2 {
    /** Acts on the view; true when it was handled. */
    fun b(view: View): Boolean
}
