package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2

/**
 * One player's entry; both the name and the stats may be null.
 */
data class BoxScoreGroup(@b_2("playerName") val playerName: String? = null, @b_2("stats") val stats: BoxScoreStats? = null)
