// Stand-in for Firebase In-App Messaging's internal logging and a library's internal value provider (not served here); used only by library-copied kinds of TypedHolder.
package inapp

import android.util.Log

interface AnalyticsValue {
    fun provide(): Any
}

object AppContextProvider {
    @JvmStatic fun debug(message: String) { Log.d("FIAM.Display", message) }
}
