/*
 * Shows a full-screen, cancelable dialog that loads a MediaRawData item's page into a WebView
 * beneath a toolbar showing the item's title and author. onCreate reads the item from the
 * arguments and sets the dialog theme. onCreateView inflates the layout and binds its views by
 * hand, throwing if a required view is absent. initViews needs both item and binding, so it has to
 * run after onCreateView. binding is non-null only between onCreateView and onDestroy.
 */
package com.taltanix.bw.ui.fragment.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.binding.WebViewBinding
import com.betway.scores.android.R
import com.bumptech.glide.d_2
import com.google.firebase.messaging.u_2
import com.taltanix.bw.data.models.shared.MediaRawData
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import androidx.viewbinding.ViewBindings

class MediaDetailUrlDialogFragment : BaseDialogFragment() {
    // region Properties
    // ----------------------------------------------------------------------------------------------------------------

    override fun getScreen(): Screen = Screen.MEDIA_NEWS_DETAIL
    lateinit var item: MediaRawData

    private var binding: WebViewBinding? = null

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = true


    override fun isFullWidthDialog(): Boolean = false

    // endregion

    // ----------------------------------------------------------------------------------------------------------------
    // region Lifecycle
    // ----------------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The argument must be stored under "ARG_OBJECT" as a MediaRawData, or requireArguments or
        // the cast throws; item is lateinit, so initViews would fail without this line.
        item = requireArguments().getSerializable("ARG_OBJECT") as MediaRawData
        // setStyle only takes effect if it is called before the dialog is built, which is why it
        // is in onCreate.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.fragment_media_detail_dialog_url, container, false)
        // bind the views by hand; report the first missing one by its resource name
        var missingId = R.id.app_bar_layout
        val appBarLayout = ViewBindings.findChildViewById<View>(root, R.id.app_bar_layout)
        if (appBarLayout != null) {
            // The toolbar binding is built from the app bar view only once that view is found;
            // missingId still names the app bar here.
            val toolbarBinding = u_2.c(appBarLayout)
            val webView = ViewBindings.findChildViewById(root, R.id.webView) as WebView?
            if (webView != null) {
                // The cast assumes the layout's root is a LinearLayout, and it throws
                // ClassCastException otherwise.
                binding = WebViewBinding(root as LinearLayout, toolbarBinding, webView)
                return root
            }
            // This line is reached only when the app bar exists but the WebView does not; if both
            // are missing, the app bar is reported because it is checked first.
            missingId = R.id.webView
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The two ImageView members of the toolbar binding get the close and confirm handlers and the
     * two TextViews show the title and author; the WebView loads saveUrl, while url is kept for
     * the confirm action.
     */
    override fun initViews() {
        (binding!!.toolbarBinding.e as ImageView).setOnClickListener { closeDialog() }
        (binding!!.toolbarBinding.f as ImageView).setOnClickListener(::onConfirmClick)

        (binding!!.toolbarBinding.h as TextView).text = item.title
        (binding!!.toolbarBinding.g as TextView).text = item.authorName

        binding!!.webView.loadUrl(item.saveUrl)
    }

    /**
     * Passes item.url, not the saveUrl shown in the WebView, to d_2.q together with the current
     * context.
     */
    fun onConfirmClick(view: View) {
        d_2.q(
            requireContext(),
            item.url
        )
    }

    override fun onDestroy() {
        // Clearing the field drops the view hierarchy from the destroyed fragment; any later
        // binding!! access in initViews would throw.
        binding = null
        super.onDestroy()
    }

    // endregion
}
