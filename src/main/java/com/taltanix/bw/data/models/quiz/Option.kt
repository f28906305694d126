/*
 * Maps an answer option through Gson field names; isSelected is mutable, defaults to false, and
 * counts toward data-class equality.
 */
package com.taltanix.bw.data.models.quiz

import com.google.gson.annotations.SerializedName

data class Option(
    @field:SerializedName("option_id") val optionId: Int?,
    val option: String?,
    val images: Images?,
    var isSelected: Boolean = false
)
