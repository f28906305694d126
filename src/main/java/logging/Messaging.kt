package logging

import android.util.Log

/** Debug log of the push-token work: one named value of one item (or "N/A") per line. */
object Messaging {
    @JvmStatic
    fun d(tag: String, id: String, key: String, value: String) {
        Log.d(tag, "[$id] $key=$value")
    }
}
