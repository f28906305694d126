package com.taltanix.bw.data.models.api.main.tvchannel

import com.taltanix.bw.data.models.api.main.Match
import com.taltanix.bw.root.data.enums.Sport
import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields may be null, so callers must check before reading sport or iterating matches.
 */
data class TvChannelList(
    @b_2("sport") var sport: Sport?,
    @b_2("matches") var matches: List<Match>?
)
