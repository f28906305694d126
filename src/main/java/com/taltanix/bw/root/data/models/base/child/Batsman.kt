/*
 * Gson-mapped batting line for one player: counts are kept as strings, status flags as integers,
 * and an optional Wicket holds the dismissal.
 */
package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Batsman : Serializable {
    @SerializedName("active")
    var active: Int? = null
    @SerializedName("balls")
    var balls: String? = null
    @SerializedName("batting")
    var batting: Int? = null
    @SerializedName("fours")
    var fours: String? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("run_rate")
    var runRate: String? = null
    @SerializedName("runs")
    var runs: String? = null
    @SerializedName("short_name")
    var shortName: String? = null
    @SerializedName("sixes")
    var sixes: String? = null
    @SerializedName("wicket")
    var wicket: Wicket? = null

    /**
     * Both flags are true only for the value 1, so null, 0 or any other integer reads as false.
     */
    val isActive: Boolean
        get() = active == 1
    val isBatting: Boolean
        get() = batting == 1
}
