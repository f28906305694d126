/*
 * Shows a full-screen, cancelable dialog that displays the terms-and-conditions page whose URL
 * arrives under "ARG_URL". initArguments stores that URL and logs "agree_terms_and_conditions"
 * with it before any view exists. initViews later uses the stored URL to attach the close handler
 * and load the page in the inflated WebView.
 */
package com.taltanix.bw.ui.fragment.dialog

import app.analytics2.AppUtils
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.WebViewDialogBinding
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

class SharedUrlTermsAndConditionsDialog : BaseDialogFragment() {

    // region Properties
    // ----------------------------------------------------------------------------------------

    override fun getScreen(): Screen = Screen.TERMS_AND_CONDITIONS

    override fun isCancelable(): Boolean = true

    override fun isFullScreenDialog(): Boolean = true

    override fun isFullWidthDialog(): Boolean = false


    private var binding: WebViewDialogBinding? = null
    private var argUrl: String? = null

    // endregion

    // ----------------------------------------------------------------------------------------
    // region Lifecycle
    // ----------------------------------------------------------------------------------------

    override fun initArguments() {
        super.initArguments()
        // The value is null if the caller did not supply "ARG_URL"; the log call below still
        // receives it.
        argUrl = requireArguments().getString("ARG_URL")
        AppUtils.logLowerCaseEvent("agree_terms_and_conditions", argUrl)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = WebViewDialogBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun initViews() {
        // Without a URL neither the close listener nor the page is set, leaving only cancellation
        // to close the dialog.
        if (argUrl != null) {
            // close
            binding?.closeButton?.setOnClickListener(::onCloseClicked)

            // web
            binding?.webView?.loadUrl(argUrl!!)
            // loadUrl is called before this setting is applied.
            binding?.webView?.settings?.javaScriptEnabled = true
        }
    }

    override fun onDestroy() {
        // Dropping the binding releases the WebView from the destroyed fragment.
        binding = null
        super.onDestroy()
    }

    // endregion

    // ----------------------------------------------------------------------------------------
    // region Action
    // ----------------------------------------------------------------------------------------

    private fun onCloseClicked(view: View) {
        // Closes through dismiss rather than the base class's closeDialog.
        dismiss()
    }

    // endregion
}
