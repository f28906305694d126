package com.taltanix.bw.data.models.predictor

import com.google.gson.annotations.SerializedName as JsonFieldName
import markers.UnifiedTitleMarker

/**
 * PredictorConfig Model
 */
@UnifiedTitleMarker
data class PredictorConfig(
    @JsonFieldName("contest_id") val contestId: String?,
    @JsonFieldName("country_code") val countryCode: String?,
    @JsonFieldName("language") val language: String?,
    @JsonFieldName("privacy_policy_url") val privacyPolicyUrl: String?,
    @JsonFieldName("quiz_id") val quizId: String?,
    @JsonFieldName("quiz_name") val quizName: String?,
    @JsonFieldName("sign_up_url") val signUpUrl: String?,
    @JsonFieldName("terms_and_conditions_url") val termsAndConditionsUrl: String?
)
