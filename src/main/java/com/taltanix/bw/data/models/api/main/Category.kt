package com.taltanix.bw.data.models.api.main

import java.io.Serializable
import java.util.ArrayList

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Fields map to JSON keys through JsonFieldName; isExpanded has no key and starts collapsed. Being
 * Serializable, every Stage in stages must serialize too.
 */
data class Category (
    @JsonFieldName(value = "c_id")
    var cId: String? = null,
    @JsonFieldName(value = "c_code")
    var cCode: String? = null,
    @JsonFieldName(value = "c_name")
    var cName: String? = null,
    @JsonFieldName(value = "pid")
    var pid: String? = null,
    @JsonFieldName(value = "s_id")
    var sId: String? = null,
    @JsonFieldName(value = "sort")
    var sort: Int? = null,
    @JsonFieldName(value = "stages")
    var stages: ArrayList<Stage> = arrayListOf(),

    //add custom field for expand status
    var isExpanded: Boolean = false
): Serializable
