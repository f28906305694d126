package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Wire keys are "pl_name" and "id", not the property names.
 */
data class Assists(
    @JsonFieldName("pl_name")
    var assistPlayerName: String = "",
    @JsonFieldName("id")
    var incidentId: String = ""
) : Serializable
