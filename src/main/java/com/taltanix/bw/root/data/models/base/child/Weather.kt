/*
 * Holds a venue's nested weather block, with each reading kept as a nullable string just as Gson
 * reads it.
 */
package com.taltanix.bw.root.data.models.base.child

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Weather(
    @field:SerializedName("wind_speed")
    val windSpeed: String?,

    @field:SerializedName("wind_direction")
    val windDirection: String?,

    @field:SerializedName("temperature")
    val temperature: String?,

    @field:SerializedName("cloud_cover")
    val cloudCover: String?,

    @field:SerializedName("condition")
    val condition: String?
) : Serializable
