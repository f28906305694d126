package com.taltanix.bw.root.data.models.stats

import json.JsonFieldName

/**
 * A missing "team_stats" key leaves null rather than an empty list.
 */
data class Season(
    @JsonFieldName("team_stats")
    val teamStats: List<TeamStat>? = null,
)
