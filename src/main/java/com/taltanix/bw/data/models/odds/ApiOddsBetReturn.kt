/*
 * Gson model for a bet's stake and winnings, both kept as strings, plus an optional currency
 * symbol.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOddsBetReturn(
    @SerializedName("priceBet") val betPrice: String? = null,
    @SerializedName("priceWin") val winPrice: String? = null,
    @SerializedName("currencySymbol") val currencySymbol: String? = null
)
