// Stand-in for Play services' internal connection progress callback of a service client (obfuscated in the library) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package w9

import com.google.android.gms.common.ConnectionResult

interface d_2 {
    /** The result of binding the client to its service. */
    fun c(result: ConnectionResult)
}
