/*
 * Request body that Gson writes as platform, sport, token_id, new_settings and timestamp, with the
 * settings as one integer.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class SettingsUpdatePost(private val platform: Int, private val sport: Int, @field:SerializedName("token_id") private val tokenId: String, @field:SerializedName("new_settings") private val newSettings: Int, private val timestamp: Long)
