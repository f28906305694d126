package com.taltanix.bw.data.models.lantetix

import com.google.gson.annotations.SerializedName as JsonFieldName

data class LanteTixMarket(

	@JsonFieldName("label")
    val label: String?,

	@JsonFieldName("outcome")
    val outcome: LanteTixOutcome?,

	@JsonFieldName("probability")
    val probability: String?,

	@JsonFieldName("team_id")
    val teamId: String?,

	@JsonFieldName("team_name")
    val teamName: String?,

	@JsonFieldName("text")
    val text: String?
) {
    /**
     * Appends a percent sign to the raw text; a null probability yields "".
     */
    val probabilityPercent: String get() = probability?.let { "$it%" } ?: ""
}
