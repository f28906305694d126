/*
 * Gson model pairing a category's identifier with its display title, both nullable.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOddsCategory(
    @SerializedName("identifier") val identifier: String? = null,
    @SerializedName("title") val title: String? = null
)
