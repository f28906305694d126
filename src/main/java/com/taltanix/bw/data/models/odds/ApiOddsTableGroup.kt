/*
 * Gson model for a group of odds tables: each field is null when its JSON key is missing.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOddsTableGroup(
    @SerializedName("tableGroupTitle") val tableGroupTitle: String? = null,
    @SerializedName("market") val market: ApiOddsMarket? = null,
    @SerializedName("category") val category: ApiOddsCategory? = null,
    @SerializedName("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope") val oddsScope: ApiOddsScope? = null,
    @SerializedName("tables") val tables: List<ApiOddsTable>? = null
) {
    fun isHighlightingAllowed(): Boolean {
        // Unlike ApiOddsTable, this checks the market's identifier, not the scope; any null along
        // the chain gives false.
        return market?.marketIdentifier?.isHighlightingAllowed == true
    }
}
