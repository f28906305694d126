package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Request carries both tokens and the country code; the response returns the same three fields
 * plus a nullable status.
 */
class UserApiRenewToken {

    @JsonFieldName("access_token")
    var accessToken: String? = null

    @JsonFieldName("refresh_token")
    var refreshToken: String? = null

    @JsonFieldName("token_country_code")
    var tokenCountryCode: String? = null

    data class Response(

        @JsonFieldName("status")
        var status: Int?,

        @JsonFieldName("access_token")
        var accessToken: String?,

        @JsonFieldName("refresh_token")
        var refreshToken: String?,

        @JsonFieldName("token_country_code")
        var tokenCountryCode: String?
    )
}
