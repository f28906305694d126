/*
 * Request body that Gson writes as platform, token_id and new_token from private fields.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class TokenUpdatePost(private val platform: Int, @field:SerializedName("token_id") private val tokenId: String, @field:SerializedName("new_token") private val newToken: String)
