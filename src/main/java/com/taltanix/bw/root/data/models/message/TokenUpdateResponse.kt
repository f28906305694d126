/*
 * Gson reply with token_id, platform and new_token; platform here is a nullable Int, not a string.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class TokenUpdateResponse {
    @JvmField
    @SerializedName("token_id")
    var tokenId: String? = null

    @SerializedName("platform")
    var platform: Int? = null

    @JvmField
    @SerializedName("new_token")
    var newToken: String? = null
}
