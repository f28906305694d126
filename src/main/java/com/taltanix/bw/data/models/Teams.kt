package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.api.main.Team
import com.google.gson.annotations.SerializedName

/**
 * This class is used for parsing json to kotlin object
 */

data class Teams(
    @SerializedName("teams")
    var teams: ArrayList<Team>? = null
)
