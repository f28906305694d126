/*
 * Maps one sport's id, name and live match count from JSON keys prefixed "s_"; no field has a
 * default.
 */
package com.taltanix.bw.data.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class SportLiveCounters(
        @SerializedName("s_id") val sId: String,
        @SerializedName("s_name") val sName: String,
        @SerializedName("s_live_match_count") val sLiveMatchCount: Int
): Serializable
