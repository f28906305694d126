package com.taltanix.bw.root.data.models.message

import we.b_2

class SubscriptionResponse {
    @b_2("token_id")
    var tokenId: String? = null

    @JvmField
    @b_2("ids")
    var ids: ArrayList<String>? = null
}
