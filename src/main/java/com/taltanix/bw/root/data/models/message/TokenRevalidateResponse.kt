package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

class TokenRevalidateResponse {
    @b_2("token_id")
    var tokenId: String? = null

    /**
     * ids stays null, not empty, until something assigns it.
     */
    @JvmField
    @b_2("ids")
    var ids: ArrayList<String>? = null
}
