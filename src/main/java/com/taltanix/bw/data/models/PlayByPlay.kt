package com.taltanix.bw.data.models

import serialization.JsonFieldName

/**
 * Every field is nullable with no default, so each must be passed.
 */
data class PlayByPlay(
    @JsonFieldName("events") val events: ArrayList<Event>?,
    @JsonFieldName("inning_half") val inningHalf: String?,
    @JsonFieldName("inning_number") val inningNumber: Int?,
    @JsonFieldName("period_number") val periodNumber: Int?,
    @JsonFieldName("period_type") val periodType: String?
)
