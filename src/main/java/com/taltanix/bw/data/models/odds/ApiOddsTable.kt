package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

data class ApiOddsTable(
    @b_2("tableTitle") val tableTitle: String? = null,
    @b_2("market") val market: ApiOddsMarket? = null,
    @b_2("providerId") val providerId: Int? = null,
    @b_2("category") val category: ApiOddsCategory? = null,
    @b_2("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @b_2("scope") val oddsScope: ApiOddsScope? = null,
    @b_2("rowGroups") val rowGroups: ArrayList<ApiOddsRowGroup>? = null
) {

     /**
      * Highlighting here depends on the scope identifier, not the market; a missing scope or
      * identifier gives false.
      */
     fun isHighlightingAllowed(): Boolean {
        return oddsScope?.scopeIdentifier?.isHighlightingAllowed == true
    }
}
