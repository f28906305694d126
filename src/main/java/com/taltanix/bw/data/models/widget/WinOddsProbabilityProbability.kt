/*
 * Gives one outcome's probability within a market, both as a Float and as a ready-made percent
 * string, tagged with an OutcomeIdentifier value.
 */
package com.taltanix.bw.data.models.widget

import com.taltanix.bw.root.data.enums.odds.OutcomeIdentifier
import com.google.gson.annotations.SerializedName

data class WinOddsProbabilityProbability(
    @SerializedName("outcome_identifier")
    val outcomeIdentifier: OutcomeIdentifier? = null,

    @SerializedName("probability")
    val probability: Float? = null,

    @SerializedName("probability_pct")
    val probabilityPercent: String? = null
)
