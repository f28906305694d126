package com.taltanix.bw.data.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName as b_2

/**
 * No defaults, so all three values must be supplied.
 */
data class SportLiveCounters(
        @b_2("s_id") val sId: String,
        @b_2("s_name") val sName: String,
        @b_2("s_live_match_count") val sLiveMatchCount: Int
): Serializable
