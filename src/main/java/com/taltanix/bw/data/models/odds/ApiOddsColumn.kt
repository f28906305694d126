/*
 * Gson model holding the optional header text of one odds column.
 */
package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName

data class ApiOddsColumn(
    @SerializedName("header") val header: String? = null
)
