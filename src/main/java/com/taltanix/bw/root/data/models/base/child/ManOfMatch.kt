package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The player named man of the match.
 */
class ManOfMatch : Serializable {
    @b_2("id")
    var id: String? = null
    @b_2("name")
    var name: String? = null
}
