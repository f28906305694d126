package app.league.ui

/**
 * Links a custom event field to its section, which may be null.
 */
data class SectionCustomEventFieldMapping(
    val section: Section?,
    val field: CustomEventField
)
