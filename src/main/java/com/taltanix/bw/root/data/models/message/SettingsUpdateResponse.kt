/*
 * Gson reply; token_id maps to tokenId, and platform is read as a string.
 */
package com.taltanix.bw.root.data.models.message

import com.google.gson.annotations.SerializedName

class SettingsUpdateResponse {
    @SerializedName("token_id")
    var tokenId: String? = null
    var platform: String? = null
}
