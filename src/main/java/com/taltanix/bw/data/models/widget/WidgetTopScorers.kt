package com.taltanix.bw.data.models.widget

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Model for Top Scorers from server
 */

data class WidgetTopScorers(
    @SerializedName("T")
    val table: List<WidgetTopScorersTable>? = null
) : Serializable
