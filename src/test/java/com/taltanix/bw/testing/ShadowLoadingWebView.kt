package com.taltanix.bw.testing

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowWebView
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL

/**
 * A WebView that loads the pages of this machine (the stand-ins) as a browser does for its client:
 * onPageStarted, then a redirect goes to shouldOverrideUrlLoading (and is followed unless the client
 * takes it), a page to onPageFinished. Other addresses load nothing, as Robolectric's WebView.
 * Named in src/test/resources/robolectric.properties, so the app's runs and tests use it.
 */
@Implements(WebView::class)
class ShadowLoadingWebView : ShadowWebView() {
    @RealObject
    private lateinit var web: WebView

    @Implementation
    override fun loadUrl(url: String, additionalHttpHeaders: Map<String, String>?) {
        super.loadUrl(url, additionalHttpHeaders)
        if (Uri.parse(url).host != "127.0.0.1") return
        Thread {
            val connection = URL(url).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val location = try {
                if (connection.responseCode / 100 == 3) URI(url).resolve(connection.getHeaderField("Location")).toString() else null
            } catch (e: Exception) {
                null
            } finally {
                connection.disconnect()
            }
            Handler(Looper.getMainLooper()).post {
                val client = webViewClient ?: return@post
                client.onPageStarted(web, url, null)
                when {
                    location == null -> client.onPageFinished(web, url)
                    !client.shouldOverrideUrlLoading(web, request(location)) -> web.loadUrl(location)
                }
            }
        }.start()
    }

    /** Takes the frame that its parent lays it out in, as a browser's view does (Robolectric's keeps 0 x 0). */
    @Implementation
    protected fun setFrame(left: Int, top: Int, right: Int, bottom: Int): Boolean =
        web.PrivateAccess().super_setFrame(left, top, right, bottom)

    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
