package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.enums.odds.ApiOddsOutcomeEnum
import com.taltanix.bw.data.enums.odds.ApiOddsRowType
import com.google.gson.annotations.SerializedName as b_2

/**
 * A row of one bookmaker's prices (or of column headers). score and overallStatusOfMatch are the
 * match's, so finished matches can mark the winning price.
 */
data class ApiOddsRow(
    @b_2("rowType") val rowType: ApiOddsRowType? = null,
    @b_2("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @b_2("columns") val columns: List<ApiOddsColumn>? = null,
    @b_2("values") val values: ArrayList<ApiOddsValue>? = null,
    @b_2("score") val score: List<Int>? = null,
    @b_2("overallStatus") val overallStatusOfMatch: Int? = null
) {
    /** Set once values were put in display order, so a rebind does not reverse them again. */
    @Transient
    var reversed: Boolean = false

    val homeValue: ApiOddsValue?
        get() = values?.firstOrNull { it.outcome?.identifier == ApiOddsOutcomeEnum.HOME }

    val awayValue: ApiOddsValue?
        get() = values?.firstOrNull { it.outcome?.identifier == ApiOddsOutcomeEnum.AWAY }
}
