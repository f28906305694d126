package app.teamorder

import android.content.Context
import android.telephony.TelephonyManager
import com.bumptech.glide.f_2
import java.util.Locale

/**
 * Whether the mobile network's country is one where the away team is named first, for devices
 * whose locale does not say so.
 */
object AwayFirstFallback {
    private val AWAY_FIRST_COUNTRIES = setOf("us", "ca")

    val isAwayFirstFallback: Boolean
        get() {
            val telephony = f_2.i().applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
            val country = telephony?.networkCountryIso?.lowercase(Locale.ROOT) ?: return false
            return country in AWAY_FIRST_COUNTRIES
        }
}
