package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Model for H2H widget from server
 */

data class WidgetH2HTeams(
    @JsonFieldName("home")
    val home: WidgetH2HTeam? = null,
    @JsonFieldName("away")
    val away: WidgetH2HTeam? = null
) : Serializable
