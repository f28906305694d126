/*
 * Maps a numeric remote config id to one of three odds display levels.
 */
package com.taltanix.bw.data.enums.odds

enum class OddsRemoteConfig(val id: Long) {
    DISABLED(0),
    ODDS_ONLY(1),
    ODDS_LOGOS_LINKS(2);

    companion object {
        fun fromId(id: Long): OddsRemoteConfig {
            OddsRemoteConfig.entries.forEach {
                if (id == it.id) return@fromId it
            }
            // Any unmatched id, such as 5 or -1, falls back to DISABLED.
            return DISABLED
        }
    }
}
