package com.taltanix.bw.data.models.user.account.deprecated

import com.google.gson.annotations.SerializedName as JsonFieldName
import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiLogin {

    var userName: String? = null

    var password: String? = null

    var countryCode: String? = null

    /**
     * Success here is a nullable Boolean rather than a status code, so null needs its own
     * handling.
     */
    data class Response(

        @JsonFieldName("id")
        var id: String?,

        @JsonFieldName("access_token")
        var accessToken: String?,

        @JsonFieldName("refresh_token")
        var refreshToken: String?,

        @JsonFieldName("isSuccessful")
        var isSuccessful: Boolean?
    )
}
