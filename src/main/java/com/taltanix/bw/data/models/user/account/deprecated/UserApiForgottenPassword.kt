/*
 * Carries a user name and country code; the reply holds a text message and a text status.
 */
package com.taltanix.bw.data.models.user.account.deprecated

import markers.UnifiedTitleMarker

@UnifiedTitleMarker
class UserApiForgottenPassword {

    var userName: String? = null

    var countryCode: String? = null

    data class Response(
        var message: String?,
        var status: String?
    ) {
        /**
         * The comparison is case-sensitive, so a null status or "success" gives false.
         */
        val isSuccessful: Boolean
            get() = status == "Success"
    }
}
