/*
 * Stores each token and its expiry in preferences under keys built from the token type name, such
 * as AUTH_TOKEN_ACCESS and AUTH_TOKEN_EXPIRY_ACCESS. saveTokens writes whatever a token answer
 * holds and marks AuthState signed in. clearSession removes both keys of every type and marks it
 * signed out. refreshToken posts the stored refresh token and hands a successful answer to
 * saveTokens.
 */
package auth

import android.content.Context
import app.jalvedor.Prefs
import com.taltanix.bw.root.data.configs.AuthConfig
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The session's tokens, kept in the app's preferences: saved from the token endpoint's answer,
 * renewed with the refresh token, cleared on sign-out.
 */
object AuthTokens {
    private const val KEY_PREFIX = "AUTH_TOKEN_"
    private const val EXPIRY_PREFIX = "AUTH_TOKEN_EXPIRY_"

    @JvmStatic
    fun getTokenString(type: TokenType): String? = Prefs.preferences.getString(KEY_PREFIX + type.name, null)

    /** Expiry in epoch seconds; 0 when unknown. */
    @JvmStatic
    fun getTokenExpiry(type: TokenType): Long = Prefs.preferences.getLong(EXPIRY_PREFIX + type.name, 0L)

    /**
     * Epoch seconds become milliseconds for Date and are formatted in the default time zone; in
     * UTC, 0 reads 1970-01-01 00:00:00.
     */
    @JvmStatic
    fun formatEpochSeconds(seconds: Long): String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(Date(seconds * 1000))

    /**
     * True only when the stored ID token decodes and carries a non-empty preferred_username claim.
     */
    @JvmStatic
    fun hasPreferredUsername(): Boolean = UserSession.getClaim("preferred_username") != null

    /** Stores the tokens of a token-endpoint answer (access_token, refresh_token, id_token, expires_in, refresh_expires_in). */
    @JvmStatic
    fun saveTokens(json: JSONObject) {
        // Expiries are stored as absolute epoch seconds: with now at 1,000,000 and expires_in 300,
        // the access token expires at 1,000,300.
        val now = System.currentTimeMillis() / 1000
        val editor = Prefs.editor
        // optString yields an empty string for an absent field, which ifEmpty turns into null, so
        // a missing token keeps the one stored before.
        json.optString("access_token").ifEmpty { null }?.let { editor.putString(KEY_PREFIX + TokenType.ACCESS.name, it) }
        json.optString("refresh_token").ifEmpty { null }?.let { editor.putString(KEY_PREFIX + TokenType.REFRESH.name, it) }
        json.optString("id_token").ifEmpty { null }?.let { idToken ->
            editor.putString(KEY_PREFIX + TokenType.ID.name, idToken)
            // The ID token's expiry is its own exp claim, or 0 when the token can't be decoded.
            editor.putLong(EXPIRY_PREFIX + TokenType.ID.name, UserSession.claimsOf(idToken)?.optLong("exp") ?: 0L)
        }
        if (json.has("expires_in")) editor.putLong(EXPIRY_PREFIX + TokenType.ACCESS.name, now + json.optLong("expires_in"))
        // Without refresh_expires_in the earlier refresh expiry stays; isLoggedIn reads 0 as not
        // expired.
        if (json.has("refresh_expires_in")) editor.putLong(EXPIRY_PREFIX + TokenType.REFRESH.name, now + json.optLong("refresh_expires_in"))
        editor.apply()
        AuthState.isLoggedIn = true
    }

    @JvmStatic
    fun clearSession() {
        val editor = Prefs.editor
        for (type in TokenType.entries) {
            editor.remove(KEY_PREFIX + type.name).remove(EXPIRY_PREFIX + type.name)
        }
        editor.apply()
        AuthState.isLoggedIn = false
    }

    /**
     * Trades the stored refresh token for new tokens at the realm's token endpoint. onResult gets
     * true once new tokens are stored, false when there is no refresh token or the call fails.
     */
    @JvmStatic
    fun refreshToken(context: Context, onResult: (Boolean) -> Unit) {
        // With no refresh token stored, onResult gets false at once on the calling thread, and no
        // request is made.
        val refreshToken = getTokenString(TokenType.REFRESH)
        if (refreshToken == null) {
            onResult(false)
            return
        }
        val body = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .add("client_id", "account")
            .add("client_secret", AuthConfig.AUTH_CLIENT_SECRET)
            .build()
        val request = Request.Builder()
            .url(AuthConfig.AUTH_REALM_URL + "/protocol/openid-connect/token")
            .post(body)
            .build()
        OkHttpClient().newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                onResult(false)
            }

            // This runs on OkHttp's background thread; true needs a 2xx status, a body, and JSON
            // that saveTokens stores without throwing.
            override fun onResponse(call: Call, response: Response) {
                val text = response.body?.string()
                val refreshed = response.isSuccessful && text != null &&
                    try {
                        saveTokens(JSONObject(text))
                        true
                    } catch (e: Exception) {
                        false
                    }
                response.close()
                onResult(refreshed)
            }
        })
    }
}
