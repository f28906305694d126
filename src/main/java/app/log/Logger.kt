package app.log

import android.util.Log

/** Error lines of the app's own code, written to android.util.Log under the caller's tag. */
object Logger {
    @JvmStatic
    fun logError(tag: String, message: String?) {
        Log.e(tag, message ?: "")
    }

    @JvmStatic
    fun error(tag: String, message: String, e: Throwable?) {
        Log.e(tag, message, e)
    }
}
