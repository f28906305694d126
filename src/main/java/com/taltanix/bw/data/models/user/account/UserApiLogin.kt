package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName as JsonFieldName

class UserApiLogin {

    var userName: String? = null

    var password: String? = null

    var countryCode: String? = null

    /**
     * Every field is nullable, so callers must check status and tokens for null before using them.
     */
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
