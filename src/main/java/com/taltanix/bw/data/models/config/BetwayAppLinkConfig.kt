/*
 * Carries Android and iOS store and web links, parsed by Gson from a JSON string read from remote
 * config under a single key. getConfig reads Firebase Remote Config when
 * PlayServicesCheck.AVAILABLE is true and the Huawei config holder otherwise, so both backends
 * need the same JSON shape.
 */
package com.taltanix.bw.data.models.config

import app.config.PlayServicesCheck

import com.google.gson.Gson

import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder

data class BetwayAppLinkConfig(
    val androidStoreLink: String?,
    val androidWebLink: String?,
    val iOsStoreLink: String?,
    val iOsWebLink: String?,
) {
    companion object {
        /** Reads the app link config JSON from the remote config of the available platform. */
        fun getConfig(): BetwayAppLinkConfig? {
            // Gson throws JsonSyntaxException on malformed JSON, so a bad remote value surfaces
            // here as an exception, while keys absent from valid JSON leave their fields null.
            return Gson().fromJson(
                if (PlayServicesCheck.AVAILABLE)
                    FirebaseRemoteConfigHolder.firebaseConfig.getString("config_betway_app_link")
                else
                    HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString(
                        "config_betway_app_link"
                    ),
                BetwayAppLinkConfig::class.java
            )
        }
    }
}
