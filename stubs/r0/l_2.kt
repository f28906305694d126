// Stand-in for Compose runtime's main-thread id (shrunk name); used only by library-copied kinds of DispatchHolder.
package r0

import android.os.Looper

object l_2 {
    /** The id of the main thread. */
    @JvmField val a: Long = Looper.getMainLooper().thread.id
}
