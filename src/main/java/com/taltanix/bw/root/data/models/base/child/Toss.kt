package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Who won the toss and what they chose.
 */
class Toss : Serializable {
    @b_2("team_id")
    var teamId: String? = null
    @b_2("decision")
    var decision: String? = null
}
