/*
 * Immutable pair of an optional Conversions API section and a custom event field, compared by
 * value.
 */
package app.league.ui

import com.facebook.appevents.cloudbridge.ConversionsAPICustomEventField as CustomEventField
import com.facebook.appevents.cloudbridge.ConversionsAPISection as Section

data class SectionCustomEventFieldMapping(
    val section: Section?,
    val field: CustomEventField
)
