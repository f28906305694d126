/*
 * Gson-mapped subscription record; only itemId is renamed, to the JSON key item_id.
 */
package com.taltanix.bw.root.data.models.core

import com.google.gson.annotations.SerializedName

class Subscription(uuid: String, @field:SerializedName("item_id") var itemId: String?, var sport: Int, var type: Int, var settings: Int, var enabled: Boolean, var favourite: Boolean, var timestamp: Long, var setOnPushServer: Boolean, var position: Int) {
    var uuid: String = uuid
    var deleteAfterSend = false
    /**
     * Every instance starts as Platform.ANDROID, since the constructor never sets it.
     */
    var platform = Platform.ANDROID
}
