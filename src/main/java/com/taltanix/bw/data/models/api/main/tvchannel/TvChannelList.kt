/*
 * Groups the matches of one sport, read from the sport and matches keys; both fields may be null.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.google.gson.annotations.SerializedName

data class TvChannelList(
    @SerializedName("sport") var sport: Sport?,
    @SerializedName("matches") var matches: List<Match>?
)
