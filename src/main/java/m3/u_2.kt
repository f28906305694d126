package m3

import android.view.View

/** Told the insets that a view gets; returns the insets left for its children. */
interface u_2 {
    fun onApplyWindowInsets(v: View, insets: r1_2): r1_2?
}
