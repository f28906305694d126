/*
 * Immutable pair of a Conversions API section and an optional ContentBinding2, compared by value.
 */
package app.league.ui

import app.ui.binding.ContentBinding2
import com.facebook.appevents.cloudbridge.ConversionsAPISection as Section

data class SectionFieldMapping(
    val section: Section,
    val field: ContentBinding2?
)
