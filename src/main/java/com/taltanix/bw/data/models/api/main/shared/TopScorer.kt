package com.taltanix.bw.data.models.api.main.shared

import com.taltanix.bw.data.models.api.main.Team
import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

data class TopScorer(
    @JsonFieldName("assists") val assists: Int = 0,
    @JsonFieldName("goals") val goals: Int = 0,
    @JsonFieldName("id") val participantId: String? = null,
    @JsonFieldName("penalties") val penalties: Int = 0,
    @JsonFieldName("participant_name") val participantName: String = "",
    @JsonFieldName("points") var points: Int = -1,
    @JsonFieldName("ranking") val ranking: Int = 0,
    @JsonFieldName("team") val team: Team? = null,
) : Serializable
