/*
 * Wraps the list of markets read from the markets_probs key, left null when that key is absent.
 */
package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName

data class WinOddsProbability(
    @SerializedName("markets_probs")
    val markets: List<WinOddsProbabilityMarket>? = null
)
