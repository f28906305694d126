package com.taltanix.bw.data.models.odds

import com.google.gson.annotations.SerializedName as b_2

/**
 * The only field is the optional header, so equals and hashCode depend on it alone.
 */
data class ApiOddsColumn(
    @b_2("header") val header: String? = null
)
