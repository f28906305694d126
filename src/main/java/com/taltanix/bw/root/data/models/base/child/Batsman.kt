package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Counts such as runs, balls, fours and sixes are kept as strings and never parsed here.
 */
class Batsman : Serializable {
    @b_2("active")
    var active: Int? = null
    @b_2("balls")
    var balls: String? = null
    @b_2("batting")
    var batting: Int? = null
    @b_2("fours")
    var fours: String? = null
    @b_2("id")
    var id: String? = null
    @b_2("name")
    var name: String? = null
    @b_2("run_rate")
    var runRate: String? = null
    @b_2("runs")
    var runs: String? = null
    @b_2("short_name")
    var shortName: String? = null
    @b_2("sixes")
    var sixes: String? = null
    @b_2("wicket")
    var wicket: Wicket? = null

    /**
     * Each flag is true only when its value is exactly 1. A null or any other number gives false.
     */
    val isActive: Boolean
        get() = active == 1
    val isBatting: Boolean
        get() = batting == 1
}
