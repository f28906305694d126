package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName as b_2

/**
 * Markets defaults to null, not an empty list, so callers check both.
 */
data class WinOddsProbability(
    @b_2("markets_probs")
    val markets: List<WinOddsProbabilityMarket>? = null
)
