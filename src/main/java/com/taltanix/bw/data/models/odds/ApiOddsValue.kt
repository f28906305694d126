package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.models.lantetix.LanteTixLinks
import com.google.gson.annotations.SerializedName as b_2

/**
 * One price in an odds row. The price comes in the three notations; which one is shown depends on
 * the user's odds format.
 */
data class ApiOddsValue(
    @b_2("id") val valueId: String? = null,
    @b_2("title") val title: String? = null,
    @b_2("marketTitle") val marketTitle: String? = null,
    @b_2("outcome") val outcome: ApiOddsOutcome? = null,
    @b_2("outcomeTitle") val outcomeTitle: String? = null,
    @b_2("decimal") val decimal: String? = null,
    @b_2("fractional") val fractional: String? = null,
    @b_2("american") val american: String? = null,
    @b_2("betReturn") val betReturn: ApiOddsBetReturn? = null,
    @b_2("links") val links: List<LanteTixLinks>? = null
)
