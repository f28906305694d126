/*
 * Gson-mapped media entry whose nullable width and height Highlights multiplies, treating null as
 * 0, to pick its biggest image.
 */
package com.taltanix.bw.data.models.api.main.shared

import com.google.gson.annotations.SerializedName

data class Media(

	@SerializedName("url")
	val url: String?,

	@SerializedName("type")
	val type: String?,

	@SerializedName("width")
	val width: Int?,

	@SerializedName("height")
	val height: Int?)
