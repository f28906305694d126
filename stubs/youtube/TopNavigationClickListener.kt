// Stand-in for android-youtube-player's internal JavaScript bridge and the web view player that owns
// it (shrunk name; the library is not among the app's libraries, ../shared/android-libs.txt); used only by the library-copied
// youtube.YouTubeEventRunnable. It holds the player, its init listener and its listeners, and plays
// nothing: the app shows videos in YoutubeActivity's web view.
package youtube

/** The bridge that posts the player's callbacks; player is the web view player they go to. */
class TopNavigationClickListener(@JvmField val player: YouTubePlayerOwner)

/**
 * The web view player: youTubePlayer is handed to youTubePlayerInitListener once the page is
 * ready, and instance is the player passed to each listener.
 */
class YouTubePlayerOwner(
    @JvmField val youTubePlayer: YouTubePlayer,
    @JvmField val youTubePlayerInitListener: (YouTubePlayer) -> Unit,
) {
    /** Kept in the order they were added; the runnable calls each one. */
    @JvmField
    val listeners: MutableSet<YouTubePlayerListener> = LinkedHashSet()

    val instance: YouTubePlayer
        get() = youTubePlayer
}

/** The player the callbacks name. */
interface YouTubePlayer

/** The callbacks YouTubeEventRunnable sends: started, paused, ended, and any other player event. */
interface YouTubePlayerListener {
    fun onStarted(youTubePlayer: YouTubePlayer)

    fun onPaused(youTubePlayer: YouTubePlayer)

    fun onEnded(youTubePlayer: YouTubePlayer)

    fun onPlayerEvent(youTubePlayer: YouTubePlayer)
}
