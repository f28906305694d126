/*
 * Gson-mapped record pairing an assisting player's name with an incident id.
 */
package com.taltanix.bw.data.models

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Assists(
    @SerializedName("pl_name")
    var assistPlayerName: String = "",
    @SerializedName("id")
    var incidentId: String = ""
) : Serializable
