/*
 * Runs one player callback chosen by an integer code. Code 0 passes youTubePlayer to the init
 * listener; codes 1 to 3 call onStarted, onPaused or onEnded on each listener; any other code
 * calls onPlayerEvent. Player state is read through host.player only when run() executes.
 */
package youtube

/**
 * Dispatches the player callback selected by [callbackType] to the player's listeners.
 */
class YouTubeEventRunnable(val host: TopNavigationClickListener, val callbackType: Int) : Runnable {

    /**
     * The float argument is ignored; only the host and code are kept.
     */
    constructor(player: TopNavigationClickListener, second: Float, callbackType: Int) : this(player, callbackType)

    override fun run() {
        when(callbackType) {
            0 -> {
                host.player.youTubePlayerInitListener.invoke(host.player.youTubePlayer)
            }

            // The listener collection is iterated as it is at run time, not at construction.
            1 -> for (listener in host.player.listeners) {
                listener.onStarted(this@YouTubeEventRunnable.host.player.instance)
            }

            2 -> for (listener in host.player.listeners) {
                listener.onPaused(this@YouTubeEventRunnable.host.player.instance)
            }

            3 -> for (listener in host.player.listeners) {
                listener.onEnded(this@YouTubeEventRunnable.host.player.instance)
            }

            else -> for (listener in host.player.listeners) {
                // Any code other than 0 to 3 ends up here, including negative values.
                listener.onPlayerEvent(this@YouTubeEventRunnable.host.player.instance)
            }
        }
    }
}
