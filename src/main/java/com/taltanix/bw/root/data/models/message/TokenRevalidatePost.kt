/*
 * Request body combining token_id, token, language, platform and a Subscription list; only tokenId
 * is written under a renamed JSON key.
 */
package com.taltanix.bw.root.data.models.message

import com.taltanix.bw.root.data.models.core.Subscription
import com.google.gson.annotations.SerializedName

class TokenRevalidatePost(@field:SerializedName("token_id") var tokenId: String, var token: String,
                          var language: String, var platform: Int, var subscriptions: List<Subscription>)
