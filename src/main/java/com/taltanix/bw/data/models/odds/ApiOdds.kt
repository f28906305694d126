/*
 * Gson model for one odds entry from the API, bundling its title, category, market, bookmaker,
 * scope and table groups, each nullable with a null default.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOdds(
    @SerializedName("oddsTitle") val oddsTitle: String? = null,
    @SerializedName("category") val category: ApiOddsCategory? = null,
    @SerializedName("market") val market: ApiOddsMarket? = null,
    @SerializedName("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope") val oddsScope: ApiOddsScope? = null,
    @SerializedName("tablesGroups") val oddsTableGroups: List<ApiOddsTableGroup>? = null
)
