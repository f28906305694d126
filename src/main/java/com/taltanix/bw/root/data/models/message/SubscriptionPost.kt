/*
 * Request body pairing token_id with a list of Subscription records, each written with that
 * class's own fields.
 */
package com.taltanix.bw.root.data.models.message

import com.taltanix.bw.root.data.models.core.Subscription
import com.google.gson.annotations.SerializedName

class SubscriptionPost(@field:SerializedName("token_id") private val tokenId: String, private val subscriptions: List<Subscription>)
