package app.league.ui

import app.ui.binding.ContentBinding2

/**
 * Links a section to its binding; the binding may be null.
 */
data class SectionFieldMapping(
    val section: Section,
    val field: ContentBinding2?
)
