package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

/**
 * platform, tokenId and newToken are fixed once the object exists.
 */
class TokenUpdatePost(private val platform: Int, @field:b_2("token_id") private val tokenId: String, @field:b_2("new_token") private val newToken: String)
