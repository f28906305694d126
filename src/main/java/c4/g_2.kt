package c4

import android.widget.TextView

/** Holds the text view whose text a wrapper of kind 6 works on. */
class g_2(@JvmField val a: TextView)
