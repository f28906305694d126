package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Injury time is kept apart from the regular minute; both default to 0.
 */
data class Comment(
    @JsonFieldName("txt")
    var text: String = "",
    @JsonFieldName("min")
    var minutes: Int = 0,
    @JsonFieldName("inj_time")
    var injuryTimeInMinutes: Int = 0,
    @JsonFieldName("type")
    var incidentType: Int = 0
) : Serializable
