package app.auth

import android.util.Log
import android.webkit.ValueCallback

/**
 * Receives the body HTML of each page that the sign-in web view finishes. Only its length goes to
 * the log: the page may hold codes or tokens.
 */
class HtmlCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
        Log.d("HtmlCallback", "page body: ${value?.length ?: 0} characters")
    }
}
