/*
 * Top-level model pairing a country with its per-sport lists of broadcast matches.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName

data class TvChannels(
    @SerializedName("broadcasts") var broadcasts: List<TvChannelList>?,
    @SerializedName("country") var country: TvChannelCountry?
)
