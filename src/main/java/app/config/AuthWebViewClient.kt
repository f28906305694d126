/*
 * Builds two WebView clients. The auth client watches for the OAuth redirect URI, hands that URL
 * to AuthFlow.exchangeAuthCode, and passes the body HTML of each finished page to an HtmlCallback.
 * The banner client shows an ad banner, logs presented and opened events, and sends every tapped
 * link to an external browser. Both log only the part of a URL before any query or fragment.
 */
package app.config

import app.analytics2.AppUtils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import app.ads.Tracker
import app.auth.AuthFlow
import app.auth.HtmlCallback
import app.auth.OnUserLoggedInListener

import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils as MatchHelpers

import java.util.Locale

object AuthWebViewUtil {

    fun createClient(
        fragment: Fragment,
        callback: OnUserLoggedInListener
    ): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // A null request becomes the text "null" here, which never matches the redirect,
                // so the WebView then loads the page normally.
                val url = request?.url.toString()
                Log.d("AuthWebViewUtil", "shouldOverrideUrlLoading: ${withoutParams(url)}")
                if (url.contains("com.sportcc.bw:/oauth2redirect/example-provider")){
                    AuthFlow.exchangeAuthCode(fragment, url, callback)
                    // Returning true stops the WebView from loading the custom-scheme redirect
                    // itself.
                    return true
                }
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Log.d("AuthWebViewUtil", "Page started: ${withoutParams(url)}")
                // Unlike the override above, this cannot cancel the load; it only starts the code
                // exchange for a matching URL.
                if (url?.contains("com.sportcc.bw:/oauth2redirect/example-provider") == true) {
                    AuthFlow.exchangeAuthCode(fragment, url, callback)
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                Log.d("AuthWebViewUtil", "Page finished: ${withoutParams(url)}")
                // Runs once per finished page, and the markup reaches HtmlCallback asynchronously.
                view?.evaluateJavascript(
                    "document.body.innerHTML",
                    HtmlCallback()
                )
            }
        }
    }

    fun createBannerClient(context: Context, bannerView: View) : WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Event names are the enum names in lower case with the root locale, so ADS_OPENED
                // becomes ads_opened whatever the device locale.
                val openedEvent = Event.ADS_OPENED.name.lowercase(Locale.ROOT)
                MatchHelpers.logEvent(App.instance.applicationContext, openedEvent, openedEvent, null)
                openWebPage(context, request?.url.toString())
                // Always true, so no link inside the banner loads in the banner WebView itself.
                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                val presentedEvent = Event.ADS_PRESENTED.name.lowercase(Locale.ROOT)
                MatchHelpers.logEvent(App.instance.applicationContext, presentedEvent, presentedEvent, null)
                // The banner keeps whatever visibility the caller set until its page first
                // finishes.
                bannerView.visibility = View.VISIBLE
                // Shared flag on Tracker, set each time a banner page finishes and never cleared
                // here.
                Tracker.bannerLoaded = true
            }
        }
    }

    /**
     * Empty URLs are skipped without a log. Any exception from parsing or from a missing activity
     * to handle the intent is swallowed, so a tap cannot crash the app.
     */
    private fun openWebPage(context: Context, url: String) {
        try {
            if (url.isNotEmpty()) {
                AppUtils.logLowerCaseEvent("open_url_in_browser", url)
                val webIntent = Intent(Intent.ACTION_VIEW)
                webIntent.data = Uri.parse(url)
                context.startActivity(webIntent)
            }
        } catch (e: Exception) {
            // Failing to open the browser is ignored
        }
    }

    // Drops query and fragment so auth codes and tokens do not reach the log
    private fun withoutParams(url: String?): String? =
        url?.substringBefore('?')?.substringBefore('#')

}
