package com.taltanix.bw.data.models.api.main.shared

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable; a missing width or height counts as 0 in size comparisons.
 */
data class Media(

	@JsonFieldName("url")
	val url: String?,

	@JsonFieldName("type")
	val type: String?,

	@JsonFieldName("width")
	val width: Int?,

	@JsonFieldName("height")
	val height: Int?)
