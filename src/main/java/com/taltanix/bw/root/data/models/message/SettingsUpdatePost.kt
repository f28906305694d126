package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName as b_2

/**
 * sport and newSettings are Int, and timestamp is a Long.
 */
class SettingsUpdatePost(private val platform: Int, private val sport: Int, @field:b_2("token_id") private val tokenId: String, @field:b_2("new_settings") private val newSettings: Int, private val timestamp: Long)
