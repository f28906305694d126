package com.taltanix.bw.data.models.lantetix

import com.google.gson.annotations.SerializedName

data class LanteTixMarket(

	@SerializedName("label")
    val label: String?,

	@SerializedName("outcome")
    val outcome: LanteTixOutcome?,

	@SerializedName("probability")
    val probability: String?,

	@SerializedName("team_id")
    val teamId: String?,

	@SerializedName("team_name")
    val teamName: String?,

	@SerializedName("text")
    val text: String?
) {
    /**
     * Appends a percent sign to the raw text; a null probability yields "".
     */
    val probabilityPercent: String get() = probability?.let { "$it%" } ?: ""
}
