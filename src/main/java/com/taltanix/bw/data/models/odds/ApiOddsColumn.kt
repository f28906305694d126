package com.taltanix.bw.data.models.odds

import we.b_2

/**
 * The only field is the optional header, so equals and hashCode depend on it alone.
 */
data class ApiOddsColumn(
    @b_2("header") val header: String? = null
)
