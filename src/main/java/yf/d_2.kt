package yf

import androidx.appcompat.widget.r_2

/** The toolbar's listener for its action menu's items: e is the toolbar. */
class d_2(@JvmField val e: Any?) : r_2
