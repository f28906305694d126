package com.taltanix.bw.root.data.models.stats

import json.JsonFieldName
import java.io.Serializable

/**
 * Holds null, not an empty object, when "teams" is absent.
 */
data class MultiStats(
    @JsonFieldName("teams")
    val teams: Teams? = null,
) : Serializable
