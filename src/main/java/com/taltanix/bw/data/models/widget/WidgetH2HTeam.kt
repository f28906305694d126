package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for H2H widget from server
 */

data class WidgetH2HTeam(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("number_of_wins")
    val numberOfWins: String = "0"
) : Serializable
