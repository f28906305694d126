// Stand-in for the Play measurement SDK's internal event listener interface (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package sc

import android.os.Bundle

interface a_2 {
    /** One event from source under name with its parameters. */
    fun b(source: String?, name: String?, bundle: Bundle?)
}
