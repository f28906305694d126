/*
 * Describes one media item by type, url, duration and size, parsed by Gson.
 */
package com.taltanix.bw.data.models.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Fields are var, so they can be changed after parsing.
 */
data class Medium(
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("width")
    var width: Int? = null,
    @SerializedName("height")
    var height: Int? = null
)  : Serializable
