package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * Every extra, total included, is kept as a string. total is not computed from the other fields.
 */
class InningExtras : Serializable {
    @b_2("byes")
    var byes: String? = null
    @b_2("leg_byes")
    var legByes: String? = null
    @b_2("no_balls")
    var noBalls: String? = null
    @b_2("penalty")
    var penalty: String? = null
    @b_2("total")
    var total: String? = null
    @b_2("wide_balls")
    var wideBalls: String? = null
}
