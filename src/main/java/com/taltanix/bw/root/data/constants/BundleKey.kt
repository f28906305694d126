/*
 * Declares string constants for bundle keys, each value identical to its constant name, so a key
 * read back from a bundle matches the name used when it was written.
 */
package com.taltanix.bw.root.data.constants

object BundleKey {
    const val NOTIFICATION_ID = "NOTIFICATION_ID"
    const val NOTIFICATION_TYPE_KEY = "NOTIFICATION_TYPE_KEY"
    const val MOTOR_SPORT_ID = "MOTOR_SPORT_ID"
    const val STAGE_ID = "STAGE_ID"
    const val SPORT_ID = "SPORT_ID"
    const val MATCH_ID = "MATCH_ID"
    const val SEARCH_TAB = "SEARCH_TAB"
}
