package app.ads

/**
 * The main screen's banner ad, kept for the life of the process.
 */
object Tracker {

    /** Set once the banner page has loaded; cleared when the main screen is recreated. */
    @JvmField
    var bannerLoaded = false

    /** The banner address, read once from remote config. */
    @JvmField
    var adUrl: String? = null
}
