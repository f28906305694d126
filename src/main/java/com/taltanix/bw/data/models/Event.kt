/*
 * Gson model with nullable id, description and sub-event list; not Serializable.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("id")
    val id: String?,
    @SerializedName("desc")
    val description: String?,
    @SerializedName("events")
    val events: ArrayList<SubEvent>?
)
