/*
 * Holds one broadcast that Gson reads from the channel_name and type keys; a missing key leaves
 * its field null.
 */
package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName

data class Broadcast(
    @SerializedName("channel_name") var channelName: String?,
    @SerializedName("type") var type: String?
) {
    override fun toString(): String {
        return "Broadcast(channelName=$channelName, " +
                "type=$type)"
    }
}
