package app.remoteconfig

/**
 * Told when a remote config fetch has finished, whether it succeeded or not
 * (see [RemoteConfigFetchCallback]).
 */
interface RemoteConfigListener {
    fun remoteConfigFetched()
}
