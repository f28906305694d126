package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.models.lantetix.LanteTixLinks
import com.google.gson.annotations.SerializedName

/**
 * One price in an odds row. The price comes in the three notations; which one is shown depends on
 * the user's odds format.
 */
data class ApiOddsValue(
    @SerializedName("id") val valueId: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("marketTitle") val marketTitle: String? = null,
    @SerializedName("outcome") val outcome: ApiOddsOutcome? = null,
    @SerializedName("outcomeTitle") val outcomeTitle: String? = null,
    @SerializedName("decimal") val decimal: String? = null,
    @SerializedName("fractional") val fractional: String? = null,
    @SerializedName("american") val american: String? = null,
    @SerializedName("betReturn") val betReturn: ApiOddsBetReturn? = null,
    @SerializedName("links") val links: List<LanteTixLinks>? = null
)
