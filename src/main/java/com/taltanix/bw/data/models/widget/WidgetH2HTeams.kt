package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for H2H widget from server
 */

data class WidgetH2HTeams(
    @SerializedName("home")
    val home: WidgetH2HTeam? = null,
    @SerializedName("away")
    val away: WidgetH2HTeam? = null
) : Serializable
