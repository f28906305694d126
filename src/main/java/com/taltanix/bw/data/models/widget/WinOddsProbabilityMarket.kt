package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field may be null; the probability list defaults to null, not empty.
 */
data class WinOddsProbabilityMarket(
    @b_2("market_name")
    val marketName: String? = null,

    @b_2("market_id")
    val marketId: String? = null,

    @b_2("prob")
    val probability: List<WinOddsProbabilityProbability>? = null
)
