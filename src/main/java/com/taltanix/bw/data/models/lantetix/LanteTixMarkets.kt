package com.taltanix.bw.data.models.lantetix

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both sides default to empty lists and, being vars, can be reassigned.
 */
data class LanteTixMarkets(
    @JsonFieldName("home")
    var home: List<LanteTixMarket> = emptyList(),

    @JsonFieldName("away")
    var away: List<LanteTixMarket> = emptyList()
)
