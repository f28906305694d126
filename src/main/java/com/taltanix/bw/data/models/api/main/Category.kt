package com.taltanix.bw.data.models.api.main

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName

/**
 * Fields map to JSON keys through SerializedName; isExpanded has no key and starts collapsed. Being
 * Serializable, every Stage in stages must serialize too.
 */
data class Category (
    @SerializedName(value = "c_id")
    var cId: String? = null,
    @SerializedName(value = "c_code")
    var cCode: String? = null,
    @SerializedName(value = "c_name")
    var cName: String? = null,
    @SerializedName(value = "pid")
    var pid: String? = null,
    @SerializedName(value = "s_id")
    var sId: String? = null,
    @SerializedName(value = "sort")
    var sort: Int? = null,
    @SerializedName(value = "stages")
    var stages: ArrayList<Stage> = arrayListOf(),

    //add custom field for expand status
    var isExpanded: Boolean = false
): Serializable
