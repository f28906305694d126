/*
 * Gson model for a market, where the JSON "identifier" is parsed into an ApiOddsMarketIdentifier
 * value; title and the unannotated isSelected flag are mutable.
 */
package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.enums.odds.ApiOddsMarketIdentifier
import com.google.gson.annotations.SerializedName

data class ApiOddsMarket(
    @SerializedName("identifier") val marketIdentifier: ApiOddsMarketIdentifier? = null,
    @SerializedName("title") var title: String? = null,
    var isSelected: Boolean = false
)
