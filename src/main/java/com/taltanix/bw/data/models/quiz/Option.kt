package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName as b_2

/**
 * isSelected is the only mutable field; it is part of equals and hashCode.
 */
data class Option(
    @field:b_2("option_id") val optionId: Int?,
    val option: String?,
    val images: Images?,
    var isSelected: Boolean = false
)
