/*
 * Shows the login page in a full-screen WebView dialog and, when the dialog's view is torn down,
 * may open the play menu. initArguments reads the title and URL arguments. initViews hands the
 * WebView to AuthFlow with a listener that dismisses the dialog once the user logs in.
 * onDestroyView then calls openPlay before dropping the binding.
 */
package com.taltanix.bw.ui.fragment.function.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.auth.AuthFlow
import app.auth.OnUserLoggedInListener
import app.jalvedor.AppNavigator
import app.ui.binding.WebViewDialogBinding2
import auth.AuthTokens
import auth.TokenType
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment

class UserWebViewLoginDialog : BaseDialogFragment() {

    private var binding: WebViewDialogBinding2? = null

    private var argTitle: String? = null
    private var argUrl: String? = null

    private fun openPlay() {
        // The menu opens only when both arguments were supplied and a preferred username exists,
        // so cancelling without signing in opens nothing.
        if (argTitle != null && argUrl != null && AuthTokens.hasPreferredUsername()) {
            if (argUrl != null && argUrl!!.contains("null")) {
                // Every "null" in the URL becomes the ID token's string form. If getTokenString
                // returns null, Kotlin's toString writes "null" again.
                argUrl = argUrl!!.replace("null", AuthTokens.getTokenString(TokenType.ID).toString())
            }
            AppNavigator.showMenuPlay(argTitle, argUrl)
        }
    }

    override fun getScreen(): Screen? {
        return Screen.USER_ONLY_SIGN_IN
    }

    override fun initArguments() {
        super.initArguments()
        argTitle = requireArguments().getString("ARG_TITLE")
        argUrl = requireArguments().getString("ARG_URL")
    }


    override fun initViews() {
        AuthFlow.loadLoginPage(this, binding?.webView, object : OnUserLoggedInListener {
            override fun userLoggedIn() {
                dismiss()
            }
        })
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = WebViewDialogBinding2.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        // openPlay runs on every view teardown, whether the dialog closed through login or was
        // cancelled.
        openPlay()
        binding = null
        super.onDestroyView()
    }

    override fun isCancelable(): Boolean = true

    override fun isFullWidthDialog(): Boolean = true

    override fun isFullScreenDialog(): Boolean = true

}
