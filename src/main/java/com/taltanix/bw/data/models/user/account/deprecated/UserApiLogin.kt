/*
 * Login request of user name, password and country code; its reply maps an id, both tokens and a
 * nullable Boolean isSuccessful read straight from the JSON.
 */
package com.taltanix.bw.data.models.user.account.deprecated

import com.google.gson.annotations.SerializedName
import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiLogin {

    var userName: String? = null

    var password: String? = null

    var countryCode: String? = null

    data class Response(

        @SerializedName("id")
        var id: String?,

        @SerializedName("access_token")
        var accessToken: String?,

        @SerializedName("refresh_token")
        var refreshToken: String?,

        @SerializedName("isSuccessful")
        var isSuccessful: Boolean?
    )
}
