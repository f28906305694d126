package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

class TokenStoreResponse {
    /**
     * tokenId stays null until assigned, so readers must check it.
     */
    @JvmField
    @b_2("token_id")
    var tokenId: String? = null
}
