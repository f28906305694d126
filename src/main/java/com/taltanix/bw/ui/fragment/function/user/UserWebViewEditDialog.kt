/*
 * Shows the realm's account console in a full-screen WebView dialog for the signed-in user.
 * initViews sets up the WebView, installs a client that checks each finished page, then loads the
 * console through an OpenID Connect authorize URL. When a page's body text reports a successful
 * deletion, the client records a tracking event, clears the auth session, posts a user-changed bus
 * event and dismisses the dialog. The binding exists only between onCreateView and onDestroyView.
 * Each time the dialog stops, it asks AuthTokens to refresh the token.
 */
package com.taltanix.bw.ui.fragment.function.user

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import app.ui.binding.WebViewDialogBinding2
import auth.AuthTokens
import com.taltanix.bw.app.App
import com.taltanix.bw.root.data.configs.AuthConfig
import com.taltanix.bw.root.data.enums.Event
import com.taltanix.bw.root.data.enums.Screen
import com.taltanix.bw.root.data.models.bus.BusEventOnUserChanged
import com.taltanix.bw.ui.fragment.architecture.base.BaseDialogFragment
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import org.greenrobot.eventbus.EventBus

class UserWebViewEditDialog : BaseDialogFragment() {

    val TAG = UserWebViewEditDialog::class.java.simpleName

    private var binding: WebViewDialogBinding2? = null

    override fun getScreen(): Screen? {
        return Screen.USER_ONLY_SIGN_IN
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Both lets make initViews do nothing if it runs without an inflated binding or without a
        // webView in that binding.
        binding?.let { bind ->
            bind.webView?.let { webView ->
                webView.setBackgroundColor(Color.WHITE)
                webView.settings.domStorageEnabled = true
                webView.settings.javaScriptEnabled = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true

                webView.webViewClient = object : WebViewClient() {
                    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                        // URLs containing both error=invalid_request and code_challenge_method
                        // skip logging here and in onPageFinished; both matches are
                        // case-sensitive.
                        if (url != null &&
                            url.contains("error=invalid_request", ignoreCase = false) &&
                            url.contains("code_challenge_method", ignoreCase = false)
                        ) {
                            return
                        }
                        Log.d(TAG, "Page started: ${url?.substringBefore('#')?.substringBefore('?')}")
                    }

                    override fun onPageFinished(view: WebView?, url: String?) {
                        if (url != null &&
                            url.contains("error=invalid_request", ignoreCase = false) &&
                            url.contains("code_challenge_method", ignoreCase = false)
                        ) {
                            return
                        }

                        Log.d(TAG, "Page finished: ${url?.substringBefore('#')?.substringBefore('?')}")

                        // The callback gets the body text as a JSON-encoded string. The
                        // case-insensitive check still finds the phrase inside the quotes, and a
                        // page without the phrase triggers nothing.
                        view?.evaluateJavascript("document.body.innerText") { pageText ->
                            Log.d(TAG, "Page text: $pageText")
                            if (pageText.contains("User deleted successfully", true)) {
                                Log.d(TAG, "User account deleted")
                                // Track the deletion, clear session & close dialog
                                requireActivity().runOnUiThread {
                                    // For example, USER_MENU_DELETE becomes user_menu_delete,
                                    // which is used as the tracker name and both event-name
                                    // arguments.
                                    val eventName = Event.USER_MENU_DELETE.name.lowercase()
                                    MatchDetailUtils.logEvent(
                                        MatchDetailUtils.createTracker(App.instance.applicationContext, eventName),
                                        eventName,
                                        eventName,
                                        null,
                                    )
                                    AuthTokens.clearSession()
                                    // Posting only after clearSession means subscribers handling
                                    // the event already see the session as cleared.
                                    EventBus.getDefault().post(BusEventOnUserChanged(javaClass, false, false))
                                    dismiss()
                                }
                            }
                        }
                    }
                }

                // Implicit-flow request for the account-console client: response_type=token makes
                // the server redirect to the realm's /account page after sign-in. The values are
                // concatenated without URL-encoding.
                val url = "${AuthConfig.AUTH_REALM_URL}/protocol/openid-connect/auth" +
                        "?client_id=account-console" +
                        "&redirect_uri=${AuthConfig.AUTH_REALM_URL}/account" +
                        "&response_type=token" + "&scope=openid"
                webView.loadUrl(url)
            }
        }
    }


    /**
     * Every stop, including the app going to the background, requests a refresh with an empty
     * callback before the superclass handles onStop.
     */
    override fun onStop() {
        AuthTokens.refreshToken(requireContext()) { }
        super.onStop()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = WebViewDialogBinding2.inflate(inflater, container)
        return binding?.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the destroyed view hierarchy; code reading binding after
        // this point sees null.
        binding = null
        super.onDestroyView()
    }

    override fun isCancelable(): Boolean = true

    override fun isFullWidthDialog(): Boolean = true

    override fun isFullScreenDialog(): Boolean = true

}
