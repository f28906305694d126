/*
 * Shows a full-width dialog with a close image and a WebView that loads a URL passed in the
 * arguments. onCreate reads the URL. onCreateView binds the two views by hand. initViews wires the
 * close tap and then loads and configures the WebView. The dialog reports itself as the web view
 * screen.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import app.ui.binding.ImageWebViewBinding
import com.betway.scores.android.R
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import androidx.viewbinding.ViewBindings
import app.ads.UrlWebViewClient

class WebViewDialogFragment : BaseDialogFragment() {

    override fun isCancelable() = true

    override fun isFullScreenDialog() = false

    override fun isFullWidthDialog() = true

    override fun getScreen(): Screen? = Screen.WEB_VIEW

    var url: String? = null
    var binding: ImageWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ARG_URL is required. A missing value throws here instead of opening an empty web view.
        url = requireArguments().getString("ARG_URL")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_webview, container, false)
        // Tracks the child that is being looked up, for the error message
        var missingId = R.id.closeButton
        // missingId starts at the close button and moves to the web view only after the button is
        // found, so the exception names the first child that is absent.
        val image = ViewBindings.findChildViewById(view, R.id.closeButton) as ImageView?
        if (image != null) {
            missingId = R.id.webView
            val webView = ViewBindings.findChildViewById(view, R.id.webView) as WebView?
            if (webView != null) {
                val layout = view as LinearLayout
                binding = ImageWebViewBinding(layout, image, webView)
                return layout
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initViews() {
        binding?.image?.setOnClickListener { closeDialog() }
        // Copying binding and url into locals lets the null check smart-cast them, because Kotlin
        // cannot smart-cast mutable properties.
        val webView = binding?.webView
        val url = this.url
        if (webView != null && url != null) {
            Log.d("#WebViewUtils#", "setWebViewUrl: " + url)
            webView.loadUrl(url)
            // A color of 0 is fully transparent, so the dialog background shows through wherever
            // the page paints nothing. DOM storage and JavaScript are then enabled, and
            // UrlWebViewClient takes over the page's navigation callbacks.
            webView.setBackgroundColor(0)
            webView.settings.domStorageEnabled = true
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = UrlWebViewClient(0)
        }
    }


    override fun onDestroy() {
        // Releasing the binding here drops the fragment's references to the close image and the
        // WebView.
        binding = null
        super.onDestroy()
    }
}
