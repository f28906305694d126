package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Who won the toss and what they chose.
 */
class Toss : Serializable {
    @SerializedName("team_id")
    var teamId: String? = null
    @SerializedName("decision")
    var decision: String? = null
}
