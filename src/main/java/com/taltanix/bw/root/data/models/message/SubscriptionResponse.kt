/*
 * Gson reply carrying token_id and an ids list; @JvmField exposes ids as a plain public field.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class SubscriptionResponse {
    @SerializedName("token_id")
    var tokenId: String? = null

    @JvmField
    @SerializedName("ids")
    var ids: ArrayList<String>? = null
}
