package auth

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Base64
import org.json.JSONObject

/** The signed-in user as the stored tokens tell it. */
object UserSession {

    /** Signed in while a refresh token is stored that has not expired. */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        if (AuthTokens.getTokenString(TokenType.REFRESH) == null) return false
        val expiry = AuthTokens.getTokenExpiry(TokenType.REFRESH)
        return expiry == 0L || expiry > System.currentTimeMillis() / 1000
    }

    /** A claim of the ID token (a JWT: its middle part is base64url JSON); null when absent. */
    @JvmStatic
    fun getClaim(name: String): String? = claimsOf(AuthTokens.getTokenString(TokenType.ID))?.optString(name)?.ifEmpty { null }

    @JvmStatic
    fun claimsOf(token: String?): JSONObject? {
        val parts = token?.split('.') ?: return null
        if (parts.size < 2) return null
        return try {
            JSONObject(String(Base64.decode(parts[1], Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP), Charsets.UTF_8))
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun getPackageInfo(packageManager: PackageManager, packageName: String, flags: Int): PackageInfo =
        packageManager.getPackageInfo(packageName, flags)
}
