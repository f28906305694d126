package app.config

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ads.Tracker

/**
 * The main screen's banner web view client (kind 0): once the banner page has loaded, the banner
 * holder shows and the banner counts as loaded (Tracker.bannerLoaded), so later runs only show it.
 */
class AuthWebViewClient(
    @JvmField val kind: Int,
    @JvmField val holder: View,
    @JvmField val activity: Activity
) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // A finishing main screen keeps its banner hidden.
        if (!activity.isFinishing) {
            holder.visibility = View.VISIBLE
            Tracker.bannerLoaded = true
        }
    }
}
