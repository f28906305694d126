// Stand-in for Firebase Crashlytics' internal analytics event receiver (Crashlytics is not served) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package app.adapter

import android.os.Bundle

interface c4_2 {
    /** Receives one analytics event's parameters. */
    fun o(bundle: Bundle)
}
