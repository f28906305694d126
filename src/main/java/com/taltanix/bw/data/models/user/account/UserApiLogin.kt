/*
 * Holds the login credentials and country code, plus a reply that Gson maps from snake_case keys
 * into a status, two tokens and a token country code.
 */
package com.taltanix.bw.data.models.user.account

import com.google.gson.annotations.SerializedName

class UserApiLogin {

    var userName: String? = null

    var password: String? = null

    var countryCode: String? = null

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
