/*
 * Top scorer row parsed by Gson and marked Serializable. Every parameter has a default, so Kotlin
 * emits a no-arg constructor and Gson keeps these defaults for absent JSON keys.
 */
package com.taltanix.bw.data.models.api.main.shared

import com.taltanix.bw.data.models.api.main.Team
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TopScorer(
    @SerializedName("assists") val assists: Int = 0,
    @SerializedName("goals") val goals: Int = 0,
    @SerializedName("id") val participantId: String? = null,
    @SerializedName("penalties") val penalties: Int = 0,
    @SerializedName("participant_name") val participantName: String = "",
    @SerializedName("points") var points: Int = -1,
    @SerializedName("ranking") val ranking: Int = 0,
    @SerializedName("team") val team: Team? = null,
) : Serializable
