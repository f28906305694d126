/*
 * Sends an access token with its token country code to be validated; the reply carries only a
 * nullable numeric status.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiValidateToken {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_country_code")
    var tokenCountryCode: String? = null

    data class Response(

        @SerializedName("status")
        var status: Int?
    )
}
