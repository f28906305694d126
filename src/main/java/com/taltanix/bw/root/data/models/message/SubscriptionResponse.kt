package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

class SubscriptionResponse {
    @b_2("token_id")
    var tokenId: String? = null

    @JvmField
    @b_2("ids")
    var ids: ArrayList<String>? = null
}
