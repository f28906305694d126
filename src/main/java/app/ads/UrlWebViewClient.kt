/*
 * Keeps link navigation inside the WebView for modes 0 and 1 by loading each URL itself and
 * reporting it handled; mode 2 skips the base page-finished handling.
 */
package app.ads

import android.webkit.WebView
import android.webkit.WebViewClient

class UrlWebViewClient(
    val mode: Int
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (mode) {
            0 -> {
                view.loadUrl(url)
                return true
            }
            1 -> {
                view.loadUrl(url)
                return true
            }
        }

        // Any other mode leaves the decision to the default client.
        return super.shouldOverrideUrlLoading(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        when (mode) {
            2 -> {}
            else -> super.onPageFinished(view, url)
        }
    }

    private fun openPage(view: WebView, url: String) {}

}
