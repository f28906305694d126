package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * All fields are nullable with no defaults, and unlike its siblings it is not Serializable.
 */
data class Event(
    @JsonFieldName("id")
    val id: String?,
    @JsonFieldName("desc")
    val description: String?,
    @JsonFieldName("events")
    val events: ArrayList<SubEvent>?
)
