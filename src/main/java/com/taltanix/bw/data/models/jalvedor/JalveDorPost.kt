/*
 * Holds a list keyed OutcomeIds in JSON, which is empty by default.
 */
package com.taltanix.bw.data.models.jalvedor

import com.google.gson.annotations.SerializedName

data class JalveDorPost(
        @SerializedName("OutcomeIds")
        val outcomeIds: ArrayList<String> = ArrayList()
)
