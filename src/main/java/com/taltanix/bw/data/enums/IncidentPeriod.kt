package com.taltanix.bw.data.enums

/**
 * The period an incident-list header closes, by the code in an incident's "period" field.
 */
enum class IncidentPeriod(@JvmField val id: String) {
    FIRST_PERIOD("1P"),
    SECOND_PERIOD("2P"),
    THIRD_PERIOD("3P"),
    HT("HT"),
    FT("FT"),
    EXTRA_FIRST("ET1"),
    EXTRA_HT("EHT"),
    EXTRA_SECOND("ET2"),
    PEN("PEN");

    companion object {
        /** The period with this code, or null for an unknown or null code. */
        @JvmStatic
        fun fromId(id: String?): IncidentPeriod? = entries.firstOrNull { it.id == id }
    }
}
