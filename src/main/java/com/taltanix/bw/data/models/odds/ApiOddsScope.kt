package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.enums.odds.ApiOddsScopeIdentifier
import com.google.gson.annotations.SerializedName

/**
 * The part of the match odds are for (full event, first half, ...). isSelected marks the scope
 * picked in the menu.
 */
data class ApiOddsScope(
    @SerializedName("identifier") val scopeIdentifier: ApiOddsScopeIdentifier? = null,
    @SerializedName("title") var title: String? = null,
    var isSelected: Boolean = false
)
