package com.taltanix.bw.data.models.jalvedor

import com.google.gson.annotations.SerializedName as b_2

/**
 * Each instance gets its own empty, mutable list, so ids can be added after construction.
 */
data class JalveDorPost(
        @b_2("OutcomeIds")
        val outcomeIds: ArrayList<String> = ArrayList()
)
