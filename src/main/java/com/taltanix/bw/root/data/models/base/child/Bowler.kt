package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

class Bowler : Serializable {
    @b_2("active")
    var active: Int? = null
    @b_2("id")
    var id: String? = null
    @b_2("maiden_overs")
    var maidenOvers: String? = null
    @b_2("name")
    var name: String? = null
    @b_2("no_balls")
    var noBalls: String? = null
    @b_2("overs")
    var overs: String? = null
    @b_2("run_rate")
    var runRate: String? = null
    @b_2("runs")
    var runs: String? = null
    @b_2("short_name")
    var shortName: String? = null
    @b_2("wickets")
    var wickets: String? = null
    @b_2("wide_balls")
    var wideBalls: String? = null

    /**
     * True only when active is exactly 1. A null or any other value gives false.
     */
    val isActive: Boolean
        get() = active == 1
}
