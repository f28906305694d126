package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

/**
 * All properties are private vals, so the request cannot change after construction.
 */
class LanguageUpdatePost(private val platform: Int, @field:b_2("token_id") private val tokenId: String, @field:b_2("new_language") private val newLanguage: String)
