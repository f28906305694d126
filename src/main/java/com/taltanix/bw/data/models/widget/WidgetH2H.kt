package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Model for H2H widget from server
 */

data class WidgetH2H(
    @JsonFieldName("played_matches")
    val playedMatches: Int = 0,
    @JsonFieldName("number_of_draws")
    val numberOfDraws: String = "0",
    @JsonFieldName("teams")
    val widgetH2HTeams: WidgetH2HTeams? = null
) : Serializable
