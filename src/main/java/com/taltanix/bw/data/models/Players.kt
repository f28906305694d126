package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.api.main.Player
import com.google.gson.annotations.SerializedName

/**
 * This class is used for parsing json to kotlin object
 */

data class Players(
    @SerializedName("players")
    val players: ArrayList<Player>? = null
)
