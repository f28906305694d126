/*
 * Gson reply shaped like SubscriptionResponse: token_id plus an ids list, exposed through
 * @JvmField.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class TokenRevalidateResponse {
    @SerializedName("token_id")
    var tokenId: String? = null

    @JvmField
    @SerializedName("ids")
    var ids: ArrayList<String>? = null
}
