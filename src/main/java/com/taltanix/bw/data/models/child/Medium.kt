package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName as b_2
import java.io.Serializable

/**
 * The properties are var, so an instance can be changed after it is built.
 */
data class Medium(
    @b_2("type")
    var type: String? = null,
    @b_2("duration")
    var duration: Int? = null,
    @b_2("url")
    var url: String? = null,
    @b_2("width")
    var width: Int? = null,
    @b_2("height")
    var height: Int? = null
)  : Serializable
