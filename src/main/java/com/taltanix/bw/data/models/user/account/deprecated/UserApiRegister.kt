package com.taltanix.bw.data.models.user.account.deprecated

import com.google.gson.annotations.SerializedName as JsonFieldName
import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiRegister {

    @JsonFieldName("Username")
    var userName: String? = null

    @JsonFieldName("Password")
    var password: String? = null

    @JsonFieldName("ConfirmPassword")
    var confirmPassword: String? = null

    @JsonFieldName("CountryCode")
    var countryCode: String? = null

    @JsonFieldName("DateOfBirth")
    var dateOfBirth: String? = null

    @JsonFieldName("Language")
    var language: String? = null

    data class Response(
        var message: String?,
        var status: String?
    ) {

        /**
         * True only for the exact, case-sensitive string "Success"; a null status or any other
         * value yields false.
         */
        val isSuccessful: Boolean
            get() = status == "Success"
    }
}
