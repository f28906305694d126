package app.jalvedor

/**
 * Key for a single active notification: the match it belongs to and its notification id.
 */
data class ActiveNotificationEntry(
    /** Backend match identifier. */
    val matchId: String,
    /** Local OS notification ID. */
    val notificationId: Int,
)
