package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field is nullable and defaults to null, so callers must handle any part being missing,
 * including a null table-group list.
 */
data class ApiOdds(
    @b_2("oddsTitle") val oddsTitle: String? = null,
    @b_2("category") val category: ApiOddsCategory? = null,
    @b_2("market") val market: ApiOddsMarket? = null,
    @b_2("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @b_2("scope") val oddsScope: ApiOddsScope? = null,
    @b_2("tablesGroups") val oddsTableGroups: List<ApiOddsTableGroup>? = null
)
