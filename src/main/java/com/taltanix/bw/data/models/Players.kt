package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.api.main.Player
import com.google.gson.annotations.SerializedName as b_2

/**
 * This class is used for parsing json to kotlin object
 */

data class Players(
    @b_2("players")
    val players: ArrayList<Player>? = null
)
