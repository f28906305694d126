package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

class LanguageUpdateResponse {
    @b_2("token_id")
    var tokenId: String? = null
    /**
     * platform is a nullable String here, unlike the Int sent in requests.
     */
    var platform: String? = null
}
