/*
 * Holds home and away market lists that default to empty and stay reassignable through var.
 */
package com.taltanix.bw.data.models.lantetix

import com.google.gson.annotations.SerializedName

data class LanteTixMarkets(
    @SerializedName("home")
    var home: List<LanteTixMarket> = emptyList(),

    @SerializedName("away")
    var away: List<LanteTixMarket> = emptyList()
)
