package app.teamorder

import java.util.Locale

/**
 * Whether the device's locale is one where the away team is named first (North America).
 */
object AwayFirstDefaults {
    private val AWAY_FIRST_COUNTRIES = setOf("US", "CA")

    fun isDefaultAwayFirst(): Boolean = Locale.getDefault().country.uppercase(Locale.ROOT) in AWAY_FIRST_COUNTRIES
}
