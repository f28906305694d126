package app.jalvedor

import app.messaging.MessagingUtils
import app.network.ApiServiceProvider
import app.network.enqueue
import app.network.api.AccountApi
import app.network.api.ApiEndpoints
import com.taltanix.bw.root.data.enums.Delay
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.models.bus.OnSetTokenValid
import com.taltanix.bw.root.data.models.core.Platform
import com.taltanix.bw.root.data.models.message.LanguageUpdatePost
import com.taltanix.bw.root.data.models.message.TokenStorePost
import com.taltanix.bw.root.data.models.message.TokenUpdatePost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Manages the FCM push token on the push server side:
 * registration, token-update, language-update.
 */
object PushTokenManager {

    /** Target platform identifier sent to the push endpoints. */
    @JvmField
    val platform: Int = Platform.ANDROID

    // ////////////////////////////////////////////////////////////////////////////////////////
    // Mutators (synchronized)
    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Persists the notification-language flag.
     *
     * @param isSetValid `true` when the language is set on the push server;
     *                   `false` to clear the flag and schedule the subscription work.
     */
    @JvmStatic
    @Synchronized
    fun setLanguageSentFlag(isSetValid: Boolean) {
        // Clearing the flag also schedules the subscription work, so a later run can send the
        // language again; setting it schedules nothing.
        if (isSetValid) {
            Prefs.putBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER", true)
        } else {
            Prefs.putBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER", false)
            MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
        }
    }

    /**
     * Persists the per-sport notification-settings flag (one flag per sport).
     *
     * @param isSetValid `true` when the settings are set on the push server;
     *                   `false` to clear the flag and schedule the subscription work.
     */
    @JvmStatic
    @Synchronized
    fun setSportSettingsSentFlag(sport: Sport, isSetValid: Boolean) {
        // The key carries the sport id as a prefix, so each sport has its own flag, e.g. id 1
        // gives "1.NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER".
        if (isSetValid) {
            Prefs.putBoolean(sport.id.toString() + ".NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER", true)
        } else {
            Prefs.putBoolean(sport.id.toString() + ".NOTIFICATION_SETTINGS_SET_ON_PUSH_SERVER", false)
            MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
        }
    }

    /**
     * Sends the given uuids to the push server in the background.
     *
     * @param subscriptions the uuids to register; `null` or empty is ignored.
     */
    @JvmStatic
    @Synchronized
    fun sendUuids(subscriptions: ArrayList<String>?) {
        subscriptions ?: return
        // The empty check runs under the SubscriptionManager lock, but launch returns at once, so
        // postUuids runs after both locks are released.
        synchronized(SubscriptionManager) {
            if (subscriptions.isEmpty()) return
            // The post runs on the IO dispatcher and is not awaited, so this method returns before
            // the uuids are sent.
            CoroutineScope(Dispatchers.IO).launch {
                SubscriptionManager.postUuids(subscriptions)
            }
        }
    }

    /** Returns the API service used for the push endpoints. */
    @JvmStatic
    fun getApiService(): AccountApi {
        val value = ApiServiceProvider.accountApi.value
        // Throws ClassCastException when the provider's service does not implement AccountApi.
        return value as AccountApi
    }

    // ////////////////////////////////////////////////////////////////////////////////////////
    // Token registration / update / language update
    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Registers a callback with the subscription manager when notifications are enabled and
     * both the firebase and internal tokens are stored; otherwise schedules the subscription work.
     */
    @Synchronized
    fun tryRegisterToken() {
        // With notifications turned off, this returns without scheduling any retry work.
        if (!Prefs.getBooleanDefaultTrue("NOTIFICATION_ENABLED")) return
        if (!com.bumptech.glide.f_2.l()) return
        // A missing token schedules the subscription work and returns, so registration is tried
        // again later. The firebase token is checked first.
        if (Prefs.getString("firebaseTokenKey") == null) {
            MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
            return
        }
        if (Prefs.getString("internalTokenKey") == null) {
            MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
            return
        }
        // Reached only when notifications are enabled and both tokens are stored.
        SubscriptionManager.registerCallback(ServerSyncCallback(0))
    }

    /**
     * Receives a new FCM token and either updates or stores the push token on the server.
     *
     * @param firebaseToken the new FCM token; `null` is ignored.
     * @param shouldRefresh if true, the token is marked invalid and the new token is saved first.
     */
    @Synchronized
    fun onTokenReceived(firebaseToken: String?, shouldRefresh: Boolean) {
        if (firebaseToken == null) {
            return
        }
        // Marking the token invalid first makes the check below pass, so a refresh always leads to
        // a send.
        if (shouldRefresh) {
            setTokenValid(false)
            // Re-entering this object's monitor is allowed because the method already holds it.
            synchronized(this) {
                Prefs.putString("firebaseTokenKey", firebaseToken)
            }
        }
        // With a valid token and no refresh, nothing is sent.
        if (!Prefs.getBoolean("validTokenKey")) {
            val internalToken = Prefs.getString("internalTokenKey")
            // A stored internal token means the server already knows this device, so an update is
            // sent. Without one, the token is stored from scratch.
            if (internalToken != null) {
                sendTokenUpdate(firebaseToken, internalToken)
            } else {
                sendInitialToken(firebaseToken)
            }
        }
    }

    /**
     * Posts an initial token to the server ("token-store").
     *
     * @param firebaseToken the FCM token to register.
     */
    @Synchronized
    fun sendInitialToken(firebaseToken: String) {
        val language = AppLocale.getLanguageCode()
        getApiService()
                .storeToken(ApiEndpoints.baseUrl + "token-store",
                        TokenStorePost(platform, firebaseToken, language))
                ?.enqueue(ServerSyncCallback(1))
    }

    /**
     * Posts a token-update with the cached internal+firebase token pair.
     *
     * @param firebaseToken the new FCM token to associate with the cached internal token.
     * @param internalToken the internal token issued by the server.
     */
    @Synchronized
    fun sendTokenUpdate(firebaseToken: String, internalToken: String) {
        getApiService()
                .updateToken(ApiEndpoints.baseUrl + "token-update",
                        TokenUpdatePost(platform, internalToken, firebaseToken))
                ?.enqueue(TokenUpdateCallback(firebaseToken, internalToken))
    }

    /**
     * Posts the current language if the cached token is valid; otherwise clears the
     * language flag and schedules the subscription work.
     */
    @Synchronized
    fun sendLanguageUpdate() {
        // An invalid token gets no language post. The flag is cleared and the work is scheduled so
        // the language is sent after the token is valid.
        if (!Prefs.getBoolean("validTokenKey")) {
            Prefs.putBoolean("NOTIFICATION_LANGUAGE_SET_ON_PUSH_SERVER", false)
            MessagingUtils.scheduleSubscriptionWork(Delay.SHORT)
        } else {
            AppLocale.getLanguageCode()
            // Throws NullPointerException if no internal token is stored while validTokenKey is
            // true.
            val internalToken = Prefs.getString("internalTokenKey")!!
            val language = AppLocale.getLanguageCode()
            getApiService()
                    .updateLanguage(ApiEndpoints.baseUrl + "language-update",
                            LanguageUpdatePost(platform, internalToken, language))
                    ?.enqueue(ServerSyncCallback(2))
        }
    }

    // ////////////////////////////////////////////////////////////////////////////////////////
    // Setters
    // ////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Persists the internal token issued by the server.
     *
     * @param internalToken the internal token.
     */
    @Synchronized
    fun saveInternalToken(internalToken: String?) {
        // Its presence decides whether onTokenReceived sends an update or an initial store.
        Prefs.putString("internalTokenKey", internalToken)
    }

    /**
     * Persists whether the push server holds this device's token registration.
     *
     * @param isRegistered `true` once the server confirmed the registration.
     */
    @Synchronized
    fun setRegistered(isRegistered: Boolean) {
        Prefs.putBoolean("registeredTokenKey", isRegistered)
    }

    /**
     * Updates the token validity flag and posts the change on the event bus.
     *
     * @param isSetValid the new validity flag.
     */
    @Synchronized
    fun setTokenValid(isSetValid: Boolean) {
        // The preference is written before the event is posted, so a subscriber reading
        // validTokenKey sees the new value.
        Prefs.putBoolean("validTokenKey", isSetValid)
        org.greenrobot.eventbus.EventBus.getDefault().post(OnSetTokenValid(Favourites::class.java, isSetValid))
    }

}
