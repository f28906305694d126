package inflation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a list row's layout with the inflater of the given view's context. */
object ViewInflater {
    @JvmStatic
    fun inflate(view: ViewGroup, layoutId: Int, parent: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(view.context).inflate(layoutId, parent, attachToRoot)
}
