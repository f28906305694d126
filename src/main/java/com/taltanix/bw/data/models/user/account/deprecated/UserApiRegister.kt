/*
 * Registration request whose fields serialize under capitalized keys such as Username and
 * DateOfBirth, not snake_case; the reply reads message and status by property name.
 */
package com.taltanix.bw.data.models.user.account.deprecated

import com.google.gson.annotations.SerializedName
import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiRegister {

    @SerializedName("Username")
    var userName: String? = null

    @SerializedName("Password")
    var password: String? = null

    @SerializedName("ConfirmPassword")
    var confirmPassword: String? = null

    @SerializedName("CountryCode")
    var countryCode: String? = null

    @SerializedName("DateOfBirth")
    var dateOfBirth: String? = null

    @SerializedName("Language")
    var language: String? = null

    data class Response(
        var message: String?,
        var status: String?
    ) {

        /**
         * Only the exact string "Success" counts, so a null status or different casing gives
         * false.
         */
        val isSuccessful: Boolean
            get() = status == "Success"
    }
}
