package com.taltanix.bw.data.models.widget

import com.taltanix.bw.root.data.enums.odds.OutcomeIdentifier
import com.google.gson.annotations.SerializedName as b_2

/**
 * Probability and its percent string are stored separately; nothing here keeps them consistent.
 */
data class WinOddsProbabilityProbability(
    @b_2("outcome_identifier")
    val outcomeIdentifier: OutcomeIdentifier? = null,

    @b_2("probability")
    val probability: Float? = null,

    @b_2("probability_pct")
    val probabilityPercent: String? = null
)
