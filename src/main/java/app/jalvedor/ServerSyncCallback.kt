/*
 * Handles Retrofit results for three push-messaging calls, chosen by kind: 1 stores a token, 2
 * sends a language update, and any other value handles subscriptions. For the token and
 * subscription calls, failures and unusable responses both log or schedule subscription work with
 * Delay.SHORT. The language call only sets PushTokenManager's language-sent flag from the outcome.
 * createDeviceId separately returns a device id kept in Prefs and creates one when none is stored.
 */
package app.jalvedor

import app.log.Logger
import app.messaging.MessagingUtils
import com.taltanix.bw.root.data.enums.Delay
import com.taltanix.bw.root.data.models.message.SubscriptionResponse
import com.taltanix.bw.root.data.models.message.TokenStoreResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.UUID

class ServerSyncCallback(val kind: Int) : Callback<Any?> {

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        when (kind) {
            1 -> {
                Logger.logError("sendInitialToken", t.message)
                MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
            }
            2 -> {
                Logger.logError("sendLanguageUpdate", t.message)
                PushTokenManager.setLanguageSentFlag(false)
            }
            else -> {
                Logger.logError("sendSubscriptions", t.message)
                MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        when (kind) {
            1 -> {
                val data = response.body()
                // The token is stored only when the call succeeded and tokenId is non-null. Any other
                // response reschedules like a failure.
                if (response.isSuccessful && data != null) {
                    // The body is cast to TokenStoreResponse; a stored token is also marked valid
                    // and the language is marked as sent.
                    val tokenId = (data as TokenStoreResponse).tokenId
                    if (tokenId != null) {
                        PushTokenManager.saveInternalToken(tokenId)
                        PushTokenManager.setTokenValid(true)
                        PushTokenManager.setLanguageSentFlag(true)
                        return
                    }
                }
                MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
            }
            2 -> {
                response.code().toString()
                // The language flag follows the call's success directly.
                PushTokenManager.setLanguageSentFlag(response.isSuccessful)
            }
            else -> {
                val data = response.body()
                if (response.isSuccessful && data != null) {
                    // Only a non-empty ids list is passed to sendUuids; a null or empty list
                    // reschedules, as a failure does.
                    val ids = (data as SubscriptionResponse).ids
                    if (!ids.isNullOrEmpty()) {
                        PushTokenManager.sendUuids(ids)
                        return
                    }
                }
                MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
            }
        }
    }

    /**
     * Returns the stored pref_device_id or saves a new random UUID there. The local kind shadows
     * the property and holds the id. The nested locks reuse this instance's monitor, so concurrent
     * calls on one instance cannot both create an id.
     */
    fun createDeviceId(): String
        {
            synchronized(this) {
                var kind = Prefs.getString("pref_device_id")
                if (kind == null) {
                    synchronized(this) {
                        kind = UUID.randomUUID().toString()
                    }
                    synchronized(this) {
                        Prefs.putString("pref_device_id", kind!!)
                    }
                }
                return kind!!
            }
        }

    /**
     * instance is built with kind 0, so it follows the subscription branch.
     */
    companion object {
        @JvmField
        var deviceId: String? = null

        @JvmField
        val instance = ServerSyncCallback(0)
    }
}
