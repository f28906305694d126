package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both properties are nullable; check broadcasts and country before use.
 */
data class TvChannels(
    @b_2("broadcasts") var broadcasts: List<TvChannelList>?,
    @b_2("country") var country: TvChannelCountry?
)
