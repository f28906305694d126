package com.taltanix.bw.data.models.user.account.deprecated

import com.google.gson.annotations.SerializedName as JsonFieldName
import markers.UnifiedTitleMarker

/**
 * Only the refresh token is sent; the response has no success flag or status field.
 */
@UnifiedTitleMarker
class UserApiRefreshToken {

    @JsonFieldName("refresh_token")
    var refreshToken: String? = null

    data class Response(

        @JsonFieldName("id")
        var id: String?,

        @JsonFieldName("access_token")
        var accessToken: String?,

        @JsonFieldName("refresh_token")
        var refreshToken: String?
    )
}
