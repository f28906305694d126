// Stand-in for an image library's internal context-bound loader factory state (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package a4

import android.content.Context

class p_2(@JvmField val context: Context?, @JvmField val kind: Int)
