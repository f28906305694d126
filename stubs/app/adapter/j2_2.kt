// Stand-in for the Play measurement SDK's internal event logger (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package app.adapter

import android.os.Bundle

open class j2_2 {
    /** The measurement service the logger belongs to. */
    @JvmField var d: Any? = null

    /** Logs one event; the stand-in sends nothing. */
    open fun w(origin: String?, name: String?, bundle: Bundle?, a: Boolean, b: Boolean, timestamp: Long) {
    }
}
