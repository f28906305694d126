/*
 * Gson-mapped bowling figures for one player: overs, runs, wickets and extras stay as the strings
 * received, and only the active flag is an integer.
 */
package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Bowler : Serializable {
    @SerializedName("active")
    var active: Int? = null
    @SerializedName("id")
    var id: String? = null
    @SerializedName("maiden_overs")
    var maidenOvers: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("no_balls")
    var noBalls: String? = null
    @SerializedName("overs")
    var overs: String? = null
    @SerializedName("run_rate")
    var runRate: String? = null
    @SerializedName("runs")
    var runs: String? = null
    @SerializedName("short_name")
    var shortName: String? = null
    @SerializedName("wickets")
    var wickets: String? = null
    @SerializedName("wide_balls")
    var wideBalls: String? = null

    /**
     * True only when active equals 1, so a missing field, 0 or any other value reads as inactive.
     */
    val isActive: Boolean
        get() = active == 1
}
