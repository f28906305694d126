package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

/**
 * A titled group of odds rows.
 */
data class ApiOddsRowGroup(
    @SerializedName("rowGroupTitle") val rowGroupTitle: String? = null,
    @SerializedName("rows") val rows: ArrayList<ApiOddsRow>? = null
)
