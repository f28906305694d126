package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.enums.odds.ApiOddsScopeIdentifier
import com.google.gson.annotations.SerializedName as b_2

/**
 * The part of the match odds are for (full event, first half, ...). isSelected marks the scope
 * picked in the menu.
 */
data class ApiOddsScope(
    @b_2("identifier") val scopeIdentifier: ApiOddsScopeIdentifier? = null,
    @b_2("title") var title: String? = null,
    var isSelected: Boolean = false
)
