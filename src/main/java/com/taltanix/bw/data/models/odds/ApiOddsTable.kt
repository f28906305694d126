/*
 * Gson model for one odds table: every field is null when its JSON key is missing, and the key
 * "scope" fills oddsScope.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOddsTable(
    @SerializedName("tableTitle") val tableTitle: String? = null,
    @SerializedName("market") val market: ApiOddsMarket? = null,
    @SerializedName("providerId") val providerId: Int? = null,
    @SerializedName("category") val category: ApiOddsCategory? = null,
    @SerializedName("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("scope") val oddsScope: ApiOddsScope? = null,
    @SerializedName("rowGroups") val rowGroups: ArrayList<ApiOddsRowGroup>? = null
) {

     fun isHighlightingAllowed(): Boolean {
        // Returns true only if scope, its identifier and the flag are all present and the flag is
        // true; any null gives false.
        return oddsScope?.scopeIdentifier?.isHighlightingAllowed == true
    }
}
