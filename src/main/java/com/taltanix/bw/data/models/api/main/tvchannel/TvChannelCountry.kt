/*
 * Holds a country that Gson reads from snake_case JSON keys; any missing key leaves its field
 * null.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName

data class TvChannelCountry(
    @SerializedName("short_name") var shortName: String?,
    @SerializedName("official_name") var officialName: String?,
    @SerializedName("alpha2_code") var alpha2Code: String?
) {
    /**
     * Lists all three fields, and Kotlin string templates print a null field as the text null.
     */
    override fun toString(): String {
        return "TvChannelCountry(shortName=$shortName, " +
                "officialName=$officialName, " +
                "alpha2Code=$alpha2Code)"
    }
}
