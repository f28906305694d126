package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Seasons stays null when the key is absent; check before iterating.
 */
data class Teams(
    @JsonFieldName("seasons")
    val seasons: List<Season>? = null
)
