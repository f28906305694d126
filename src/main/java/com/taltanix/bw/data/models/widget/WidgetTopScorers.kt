package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName as JsonFieldName
import java.io.Serializable

/**
 * Model for Top Scorers from server
 */

data class WidgetTopScorers(
    @JsonFieldName("T")
    val table: List<WidgetTopScorersTable>? = null
) : Serializable
