package config

import com.taltanix.bw.data.models.config.BetwayAppLinkConfig

/** The app link config, read from remote config once and shared by the screens that show it. */
object BetwayAppLinkCache {
    var config: BetwayAppLinkConfig? = null
}
