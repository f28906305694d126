/*
 * Holds a password reset request's four nullable fields and a nested response type.
 */
package com.taltanix.bw.data.models.user.account.deprecated

import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiResetPassword {

    var userName: String? = null

    var password: String? = null

    var confirmPassword: String? = null

    var token: String? = null

    /**
     * Success requires status to equal "Success" exactly, with matching case; a null status fails.
     */
    data class Response(
        var message: String?,

        var status: String?,
    ) {
        // Custom Methods
        val isSuccessful: Boolean get() = status == "Success"
    }
}
