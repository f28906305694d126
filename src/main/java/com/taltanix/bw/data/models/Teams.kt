package com.taltanix.bw.data.models

import com.taltanix.bw.data.models.api.main.Team
import com.google.gson.annotations.SerializedName as b_2

/**
 * This class is used for parsing json to kotlin object
 */

data class Teams(
    @b_2("teams")
    var teams: ArrayList<Team>? = null
)
