/*
 * Gson reply holding only token_id; @JvmField makes tokenId a public field.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class TokenStoreResponse {
    @JvmField
    @SerializedName("token_id")
    var tokenId: String? = null
}
