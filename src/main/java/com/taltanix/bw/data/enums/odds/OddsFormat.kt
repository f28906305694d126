package com.taltanix.bw.data.enums.odds

import odds.OddsFormatter
import app.config.PlayServicesCheck
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.remoteconfig.RemoteConfigValues

enum class OddsFormat(val id: Int) {
    AMERICAN(1),
    DECIMAL(2),
    FRACTION(3);

    companion object {
        /**
         * fromId returns the first entry with a matching id, so ids must stay unique.
         */
        fun fromId(id: Int): OddsFormat {
            OddsFormat.entries.forEach {
                if (id == it.id) return@fromId it
            }
            // Values read but not used
            OddsFormatter.format
            RemoteConfigValues.FLAG_NONE
            // Unknown ids fall back to remote config (Firebase with Play Services, else Huawei):
            // AMERICAN if the flag is true, otherwise DECIMAL. FRACTION is never the fallback.
            val american = if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("is_odds_default_format_american")
                else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsBoolean("is_odds_default_format_american")
            return if (american) AMERICAN else DECIMAL
        }
    }
}
