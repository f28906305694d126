/*
 * Sends an access token, refresh token and token country code, and maps the reply back from the
 * same snake_case keys plus a nullable numeric status.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiRenewToken {

    @SerializedName("access_token")
    var accessToken: String? = null

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    @SerializedName("token_country_code")
    var tokenCountryCode: String? = null

    data class Response(

        @SerializedName("status")
        var status: Int?,

        @SerializedName("access_token")
        var accessToken: String?,

        @SerializedName("refresh_token")
        var refreshToken: String?,

        @SerializedName("token_country_code")
        var tokenCountryCode: String?
    )
}
