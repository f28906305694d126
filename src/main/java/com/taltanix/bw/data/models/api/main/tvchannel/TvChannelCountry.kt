package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName as b_2

data class TvChannelCountry(
    @b_2("short_name") var shortName: String?,
    @b_2("official_name") var officialName: String?,
    @b_2("alpha2_code") var alpha2Code: String?
) {
    /**
     * Same format the data class would generate; any null field prints as the word null.
     */
    override fun toString(): String {
        return "TvChannelCountry(shortName=$shortName, " +
                "officialName=$officialName, " +
                "alpha2Code=$alpha2Code)"
    }
}
