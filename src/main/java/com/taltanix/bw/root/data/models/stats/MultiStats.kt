package com.taltanix.bw.root.data.models.stats

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Holds null, not an empty object, when "teams" is absent.
 */
data class MultiStats(
    @JsonFieldName("teams")
    val teams: Teams? = null,
) : Serializable
