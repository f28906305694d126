/*
 * Promotion entry with a per-language title lookup; viewCount is declared in the body, so equals,
 * hashCode and copy ignore it.
 */
package com.taltanix.bw.data.models.config

data class PromotionConfig(
    val position: Int?,
    val icon: String?,
    private val localizedTitle: Map<String, String>? = null,
    val title: String?,
    val url: String?,
    val forceShowNewBadge: Boolean = false,
    val logInRequired: Boolean = false,
    val overAgeOnly: Boolean = false,
    val showNewBadge: Boolean = false,
    val useInternalBrowser: Boolean = false,
    val adsId: String? = null
) {
    /** Times this promotion was tapped; the click listener bumps it. */
    var viewCount: Int = 0

    /**
     * Falls back to title when the map is null or lacks the code, e.g. no "fr" key returns title.
     */
    fun getLocalizedTitle(languageCode: String) = localizedTitle?.get(languageCode) ?: title
}
