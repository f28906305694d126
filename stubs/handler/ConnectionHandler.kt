// Stand-in for Play Services base's internal connection-failure handler (obfuscated in the library); used only by library-copied kinds of TypedHolder.
package handler

import com.google.android.gms.common.ConnectionResult

interface ConnectionHandler {
    fun handleConnectionFailed(connectionResult: ConnectionResult)
}
