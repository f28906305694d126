package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

class TokenUpdateResponse {
    @JvmField
    @b_2("token_id")
    var tokenId: String? = null

    /**
     * platform is Int? here, while the other response classes hold a String.
     */
    @b_2("platform")
    var platform: Int? = null

    @JvmField
    @b_2("new_token")
    var newToken: String? = null
}
