/*
 * Gson model for a bookmaker, where the JSON key "identifier" fills name; none of the four fields
 * has a default value.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOddsBookmaker(
    @SerializedName("identifier") val name: String?,
    @SerializedName("title") val bookmakerTitle: String?,
    @SerializedName("logo") val logo: String?,
    @SerializedName("homepage_url") val homepageUrl: String?
)
