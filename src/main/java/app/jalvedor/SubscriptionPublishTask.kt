package app.jalvedor

import android.os.Handler
import app.network.api.ApiEndpoints
import com.taltanix.bw.root.data.models.message.SubscriptionPost
import retrofit2.Callback

/**
 * Sends the subscriptions not yet set on the push server ("subscription-update") and hands the
 * result to the callback on the handler's thread. Runs the call on the caller's thread, so
 * execute is called off the main thread.
 */
class SubscriptionPublishTask(private val callback: Callback<Any?>, private val handler: Handler) {

    fun execute() {
        val internalToken = Prefs.getString("internalTokenKey") ?: return
        val pending = SubscriptionManager.getAllSubscriptions()
        if (pending.isEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val call = PushTokenManager.getApiService()
            .updateSubscription(ApiEndpoints.baseUrl + "subscription-update", SubscriptionPost(internalToken, pending))
            as retrofit2.Call<Any?>
        try {
            val response = call.execute()
            handler.post { callback.onResponse(call, response) }
        } catch (t: Throwable) {
            handler.post { callback.onFailure(call, t) }
        }
    }
}

/** The subscriptions' response is read by the subscriptions kind of ServerSyncCallback. */
fun ServerSyncCallback.asSubscriptionPublishTask(handler: Handler): SubscriptionPublishTask =
    SubscriptionPublishTask(this, handler)

/** After a token conflict the subscriptions are sent again, read by the shared subscriptions callback. */
fun TokenUpdateCallback.asSubscriptionPublishTask(handler: Handler): SubscriptionPublishTask =
    SubscriptionPublishTask(ServerSyncCallback.instance, handler)
