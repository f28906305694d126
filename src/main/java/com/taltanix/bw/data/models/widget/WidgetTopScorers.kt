package com.taltanix.bw.data.models.widget

import we.JsonFieldName
import java.io.Serializable

/**
 * Model for Top Scorers from server
 */

data class WidgetTopScorers(
    @JsonFieldName("T")
    val table: List<WidgetTopScorersTable>? = null
) : Serializable
