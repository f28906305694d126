// Stand-in for Firebase Remote Config's ConfigFetchHandler, whose backend call, fetched-configs cache and executor are private (firebase-config); used only by RemoteConfigFetchTask.
package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import java.util.Date
import java.util.concurrent.Executor

/**
 * Holds the fetched-configs cache and the executor of a fetch, and makes the backend call through
 * [backend]; with no backend given the call fails as a client error.
 */
class FetchHandler(
    @JvmField val fetchedConfigsCache: ConfigCacheClient,
    @JvmField val executor: Executor,
    private val backend: ((String, String, Date, Map<*, *>) -> FetchResponse)? = null
) {

    /** status 0: backend updates fetched, 1: backend has no updates, 2: local storage used. */
    class FetchResponse(
        @JvmField val fetchTime: Date,
        @JvmField val status: Int,
        @JvmField val fetchedConfigs: ConfigContainer?
    )

    fun fetchFromBackend(
        installationId: String,
        installationToken: String,
        fetchTime: Date,
        customHeaders: Map<*, *>
    ): FetchResponse {
        val call = backend
            ?: throw FirebaseRemoteConfigClientException("The Remote Config backend is not served here.")
        return call(installationId, installationToken, fetchTime, customHeaders)
    }
}
