package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.enums.odds.ApiOddsOutcomeEnum
import com.taltanix.bw.data.enums.odds.ApiOddsRowType
import com.google.gson.annotations.SerializedName

/**
 * A row of one bookmaker's prices (or of column headers). score and overallStatusOfMatch are the
 * match's, so finished matches can mark the winning price.
 */
data class ApiOddsRow(
    @SerializedName("rowType") val rowType: ApiOddsRowType? = null,
    @SerializedName("bookmaker") val bookmaker: ApiOddsBookmaker? = null,
    @SerializedName("columns") val columns: List<ApiOddsColumn>? = null,
    @SerializedName("values") val values: ArrayList<ApiOddsValue>? = null,
    @SerializedName("score") val score: List<Int>? = null,
    @SerializedName("overallStatus") val overallStatusOfMatch: Int? = null
) {
    /** Set once values were put in display order, so a rebind does not reverse them again. */
    @Transient
    var reversed: Boolean = false

    val homeValue: ApiOddsValue?
        get() = values?.firstOrNull { it.outcome?.identifier == ApiOddsOutcomeEnum.HOME }

    val awayValue: ApiOddsValue?
        get() = values?.firstOrNull { it.outcome?.identifier == ApiOddsOutcomeEnum.AWAY }
}
