package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field defaults to null, so any key may be missing.
 */
data class BoxScoreTeam(
    @JsonFieldName("teamId")
    val teamId: String? = null,

    @JsonFieldName("teamName")
    val teamName: String? = null,

    @JsonFieldName("groups")
    val groups: BoxScoreGroups? = null
)
