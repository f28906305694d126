package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

/**
 * A titled group of odds rows.
 */
data class ApiOddsRowGroup(
    @b_2("rowGroupTitle") val rowGroupTitle: String? = null,
    @b_2("rows") val rows: ArrayList<ApiOddsRow>? = null
)
