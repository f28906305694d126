/*
 * Carries an access token and its token country code for logout; the reply holds only a nullable
 * numeric status.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiLogout {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("token_country_code")
    var tokenCountryCode: String? = null

    data class Response(

        @SerializedName("status")
        var status: Int?
    )
}
