package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName as JsonFieldName

class UserApiLogout {

    @JsonFieldName("access_token")
    var accessToken: String? = null

    @JsonFieldName("token_country_code")
    var tokenCountryCode: String? = null

    /**
     * Status is nullable and has no default, so callers must handle null.
     */
    data class Response(

        @JsonFieldName("status")
        var status: Int?
    )
}
