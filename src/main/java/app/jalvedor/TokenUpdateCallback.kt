/*
 * Handles the server's reply to a push token update and carries the detected development platform
 * and its version. A successful reply stores the returned token id and marks it valid. A 409
 * conflict registers a fresh callback with the same platform data through SubscriptionManager, and
 * other errors or network failures schedule subscription work after a short delay.
 */
package app.jalvedor

import android.annotation.SuppressLint
import android.content.Context
import android.util.Log
import app.log.Logger as LogUtils
import app.messaging.MessagingUtils
import com.taltanix.bw.root.data.enums.Delay
import com.taltanix.bw.root.data.models.message.TokenUpdateResponse
import java.io.IOException

class TokenUpdateCallback : retrofit2.Callback<TokenUpdateResponse> {
    constructor(platform: String?, platformVersion: String?) {
        this.platform = platform
        this.platformVersion = platformVersion
    }

    @SuppressLint("LogNotTimber")
    constructor(context: Context) {
        // A zero resource id means no Unity version string is bundled; in that case the Flutter
        // asset file decides between Flutter and no platform, with a null version for both.
        val unityVersionId: Int = context.resources.getIdentifier("com.google.firebase.crashlytics.unity_version", "string", context.packageName)
        if (unityVersionId == 0) {
            var hasFlutterAssets = false
            if (context.assets != null) {
                try {
                    // Opening succeeds only if the asset exists; the stream is closed at once, and
                    // an IOException leaves hasFlutterAssets false.
                    context.assets.open("flutter_assets/NOTICES.Z")?.close()
                    hasFlutterAssets = true
                } catch (ignored: IOException) {
                }
            }
            if (hasFlutterAssets) {
                platform = "Flutter"
                platformVersion = null
                if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                platform = null
                platformVersion = null
            }
        } else {
            platform = "Unity"
            platformVersion = context.resources.getString(unityVersionId)
            val platformVersionString: String = "Unity Editor version is: $platformVersion"
            if (Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE)) {
                Log.v("FirebaseCrashlytics", platformVersionString, null)
            }
        }
    }

    /**
     * The class has no primary constructor, so each constructor must assign both values exactly
     * once on every branch.
     */
    val platform: String?
    val platformVersion: String?

    override fun onResponse(call: retrofit2.Call<TokenUpdateResponse>, response: retrofit2.Response<TokenUpdateResponse>) {
        // Saves the token and marks it valid only when the call succeeded and the body has a
        // non-null tokenId.
        if (response.isSuccessful && response.body() != null && response.body()!!.tokenId != null) {
            PushTokenManager.saveInternalToken(response.body()!!.tokenId!!)
            PushTokenManager.setTokenValid(true)
        } else if (response.code() == 409) {
            // The new callback is created and registered while the PushTokenManager monitor is
            // held.
            synchronized(PushTokenManager) {
                val callback = TokenUpdateCallback(
                    platform, platformVersion
                )
                SubscriptionManager.registerListener(callback)
            }
        } else {
            MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
        }
    }

    override fun onFailure(call: retrofit2.Call<TokenUpdateResponse>, throwable: Throwable) {
        LogUtils.logError("sendUpdateToken", throwable.message)
        MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
    }
}
