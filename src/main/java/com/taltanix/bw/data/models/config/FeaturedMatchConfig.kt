/*
 * Describes featured-match entries, each a category id and background image, parsed from a
 * remote-config JSON array.
 */
package com.taltanix.bw.data.models.config

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import com.google.gson.annotations.SerializedName
import app.config.PlayServicesCheck

/**
 * SerializedName maps the snake_case JSON keys onto these fields.
 */
data class FeaturedMatchConfig(
    @SerializedName("category_id") val categoryId: String,
    @SerializedName("background_image") val backgroundImage: String
) {
    /**
     * Nothing is cached: each read of list fetches the string again and builds a new Gson, so
     * callers should keep the result rather than re-read it.
     */
    companion object {
        // Reads the JSON list from Firebase remote config when available, otherwise from Huawei's.
        // An empty value parses to null.
        val list: List<FeaturedMatchConfig>?
            get() = Gson().fromJson(
                if (PlayServicesCheck.AVAILABLE) FirebaseRemoteConfigHolder.firebaseConfig.getString(
                    "featured_matches_config")
                else HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("featured_matches_config"),
                TypeToken.get(object : TypeToken<List<FeaturedMatchConfig>>() {}.type)
            ) as List<FeaturedMatchConfig>?
    }
}
