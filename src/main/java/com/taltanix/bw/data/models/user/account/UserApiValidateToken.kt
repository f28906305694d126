package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName as JsonFieldName

class UserApiValidateToken {

    @JsonFieldName("access_token")
    var accessToken: String? = null

    @JsonFieldName("token_country_code")
    var tokenCountryCode: String? = null

    /**
     * Only a status comes back; no token is returned here.
     */
    data class Response(

        @JsonFieldName("status")
        var status: Int?
    )
}
