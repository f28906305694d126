/*
 * Sends only a refresh token and maps a reply of an id, an access token and a refresh token, all
 * nullable.
 */
package com.taltanix.bw.data.models.user.account.deprecated

import com.google.gson.annotations.SerializedName
import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiRefreshToken {

    @SerializedName("refresh_token")
    var refreshToken: String? = null

    data class Response(

        @SerializedName("id")
        var id: String?,

        @SerializedName("access_token")
        var accessToken: String?,

        @SerializedName("refresh_token")
        var refreshToken: String?
    )
}
