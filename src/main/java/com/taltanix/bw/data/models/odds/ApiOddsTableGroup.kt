package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

data class ApiOddsTableGroup(
    @b_2("tableGroupTitle") val tableGroupTitle: String? = null,
    @b_2("market") val market: ApiOddsMarket? = null,
    @b_2("category") val category: ApiOddsCategory? = null,
    @b_2("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @b_2("scope") val oddsScope: ApiOddsScope? = null,
    @b_2("tables") val tables: List<ApiOddsTable>? = null
) {
    /**
     * Unlike a single table, this checks the market identifier; any null along the chain gives
     * false.
     */
    fun isHighlightingAllowed(): Boolean {
        return market?.marketIdentifier?.isHighlightingAllowed == true
    }
}
