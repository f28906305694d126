/*
 * Gson model for one outcome, where the JSON "identifier" is parsed into an ApiOddsOutcomeEnum
 * value.
 */
package com.taltanix.bw.data.models.odds

import com.taltanix.bw.data.enums.odds.ApiOddsOutcomeEnum
import com.google.gson.annotations.SerializedName

data class ApiOddsOutcome(
    @SerializedName("identifier") val identifier: ApiOddsOutcomeEnum? = null
)
