package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is a nullable string with no default, so code building one must pass all five.
 */
data class Weather(
    @field:JsonFieldName("wind_speed")
    val windSpeed: String?,

    @field:JsonFieldName("wind_direction")
    val windDirection: String?,

    @field:JsonFieldName("temperature")
    val temperature: String?,

    @field:JsonFieldName("cloud_cover")
    val cloudCover: String?,

    @field:JsonFieldName("condition")
    val condition: String?
)
