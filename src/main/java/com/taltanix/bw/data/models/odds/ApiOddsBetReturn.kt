package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both prices are strings, so parse them before any arithmetic; the currency symbol is kept apart
 * from them.
 */
data class ApiOddsBetReturn(
    @b_2("priceBet") val betPrice: String? = null,
    @b_2("priceWin") val winPrice: String? = null,
    @b_2("currencySymbol") val currencySymbol: String? = null
)
