package odds

import app.jalvedor.Prefs
import app.remoteconfig.RemoteConfigValues
import com.bumptech.glide.e_2

/**
 * The gambling-law check for odds. Where Spain's law applies, odds and betting promotions are
 * shown only inside the apuestas section, which itself needs the confirmed age; everywhere else
 * the callers force OddsRemoteConfig.DISABLED with `isRestricted() && !isUnlocked()`.
 * The country comes from the SIM or network and from the remote country flag; no setting or
 * stored key lifts the restriction.
 */
object OddsFeatureFlags {

    /** True while the apuestas section is the one shown; the menu and its scores screen set it. */
    @JvmField
    var apuestasSelected = false

    /** The stored age answer is the permanent "over" one (Long.MAX_VALUE). */
    val apuestasAgeConfirmed: Boolean
        get() = Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE

    /** The law applies: the device's country (SIM, else network) is Spain, or the remote flag says so. */
    @JvmStatic
    fun isRestricted(): Boolean = e_2.k() == "ES" || RemoteConfigValues.isCountrySpain()

    /** Odds may show under the law: the apuestas section is open and the age is confirmed. */
    @JvmStatic
    fun isUnlocked(): Boolean = apuestasSelected && apuestasAgeConfirmed
}
