/*
 * Runs an OAuth authorization-code login inside a WebView and exchanges the returned code for
 * tokens. loadLoginPage sets up the WebView with a client from AuthWebViewUtil, stores a fresh
 * random state in the shared expectedState, and loads the authorization URL. exchangeAuthCode
 * checks the redirect URL's code and state against that stored value and clears it. It then posts
 * a form to the token endpoint and hands the response to ExchangeCallback. So loadLoginPage must
 * run before exchangeAuthCode in each login attempt.
 */
package app.auth

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.config.AuthWebViewUtil
import com.taltanix.bw.root.data.configs.AuthConfig
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.UUID

object AuthFlow {
    /**
     * Shared by both methods and marked volatile so that the state written by loadLoginPage is
     * seen by whichever thread calls exchangeAuthCode; null means no login is pending, so every
     * redirect is rejected.
     */
    @Volatile
    private var expectedState: String? = null

    fun exchangeAuthCode(
        loginFragment: Fragment,
        url: String?,
        userLoggedInListener: OnUserLoggedInListener?
    ) {
        // With no "code" query parameter, or a "state" that differs from the one sent in
        // loadLoginPage, no token request is sent. If a context is available, a
        // toast is shown and a dialog-based login fragment is dismissed.
        val parsedUrl = Uri.parse(url)
        // Read once into a local so that the null check and the comparison use the same value even
        // if loadLoginPage replaces it meanwhile.
        val sentState = expectedState
        val authCode: String = parsedUrl.getQueryParameter("code")?.takeIf {
            // For example, with "abc" sent, "?code=x&state=abc" passes, while "state=abd" or no
            // state at all fails.
            sentState != null && parsedUrl.getQueryParameter("state") == sentState
        } ?: run {
            val context: Context? = loginFragment.context
            if (context != null) {
                Toast.makeText(context, "Missing auth code", Toast.LENGTH_LONG).show()
                if (loginFragment is DialogFragment) {
                    loginFragment.dismiss()
                }
            }
            return
        }
        // Clearing makes the state single-use, so a repeated redirect carrying the same state is
        // rejected.
        expectedState = null
        val formBodyBuilder = FormBody.Builder()
        formBodyBuilder.add("grant_type", "authorization_code")
        formBodyBuilder.add("code", authCode)
        // OAuth requires this to match the redirect_uri sent in the authorization request built in
        // loadLoginPage.
        formBodyBuilder.add("redirect_uri", "com.sportcc.bw:/oauth2redirect/example-provider")
        formBodyBuilder.add("client_id", "account")
        formBodyBuilder.add("client_secret", AuthConfig.AUTH_CLIENT_SECRET)
        val formBody = formBodyBuilder.build()

        val requestBuilder = Request.Builder()
        // The token endpoint shares its realm base URL with the authorization endpoint used in
        // loadLoginPage.
        requestBuilder.url(AuthConfig.AUTH_REALM_URL + "/protocol/openid-connect/token")
        requestBuilder.method("POST", formBody)
        val request = requestBuilder.build()
        // The call is asynchronous, so this method returns before any response arrives and
        // ExchangeCallback handles the result.
        OkHttpClient().newCall(request).enqueue(
            ExchangeCallback(
                0,
                loginFragment,
                userLoggedInListener
            )
        )
    }

    fun loadLoginPage(
        loginFragment: Fragment,
        webView: WebView?,
        userLoggedInListener: OnUserLoggedInListener
    ) {
        // With a null webView nothing happens, and expectedState is left as it was.
        webView?.let {
            it.setBackgroundColor(-1)
            it.settings.javaScriptEnabled = true
            it.setWebViewClient(
                AuthWebViewUtil.createClient(loginFragment, userLoggedInListener)
            )
            val parse: Uri =
                Uri.parse(AuthConfig.AUTH_REALM_URL + "/protocol/openid-connect/auth")
            // Each call replaces any earlier state, so only a redirect from the most recently
            // loaded page is accepted.
            val state = UUID.randomUUID().toString()
            expectedState = state
            val uri = parse.buildUpon()
                .appendQueryParameter("state", state)
                .appendQueryParameter("client_id", "account")
                .appendQueryParameter("redirect_uri", "com.sportcc.bw:/oauth2redirect/example-provider")
                .appendQueryParameter("response_type", "code")
                .appendQueryParameter("scope", "openid profile email")
                .build()
            it.loadUrl(uri.toString())
        }
    }
}
