package com.taltanix.bw.data.models.api.main.shared

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Both fields are nullable but have no defaults, so every constructor call must pass both.
 */
data class Opid(

	@JsonFieldName("pid")
	val pid: Int?,

	@JsonFieldName("id")
	val id: String?)
