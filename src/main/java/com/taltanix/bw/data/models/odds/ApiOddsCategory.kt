package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are optional; two categories are equal only when identifier and title both match.
 */
data class ApiOddsCategory(
    @b_2("identifier") val identifier: String? = null,
    @b_2("title") val title: String? = null
)
