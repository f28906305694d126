package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

/**
 * Request body that Gson writes with keys platform, token_id and new_language.
 */
class LanguageUpdatePost(private val platform: Int, @field:SerializedName("token_id") private val tokenId: String, @field:SerializedName("new_language") private val newLanguage: String)
