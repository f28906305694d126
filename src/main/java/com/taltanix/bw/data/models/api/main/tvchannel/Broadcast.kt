package com.taltanix.bw.data.models.api.main.tvchannel

import com.google.gson.annotations.SerializedName as b_2

data class Broadcast(
    @b_2("channel_name") var channelName: String?,
    @b_2("type") var type: String?
) {
    /**
     * Same text the data class would generate; null fields print as "null".
     */
    override fun toString(): String {
        return "Broadcast(channelName=$channelName, " +
                "type=$type)"
    }
}
