/*
 * Gson-mapped breakdown of the extras in an innings: byes, leg byes, no balls, penalty, wides and
 * a total, all kept as nullable strings, and nothing here checks that the total equals the sum of
 * the parts.
 */
package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class InningExtras : Serializable {
    @SerializedName("byes")
    var byes: String? = null
    @SerializedName("leg_byes")
    var legByes: String? = null
    @SerializedName("no_balls")
    var noBalls: String? = null
    @SerializedName("penalty")
    var penalty: String? = null
    @SerializedName("total")
    var total: String? = null
    @SerializedName("wide_balls")
    var wideBalls: String? = null
}
