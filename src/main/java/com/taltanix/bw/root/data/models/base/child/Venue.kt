/*
 * Holds a venue as Gson reads it from JSON, including the c_name and batting_report keys, and
 * derives joined pitch-report text, a pitch-report check and a neutral flag from the raw fields.
 */
package com.taltanix.bw.root.data.models.base.child

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Venue(

    @field:SerializedName("id")
    var id: String? = null,

    @field:SerializedName("batting_report")
    var batting: ArrayList<Language>? = null,

    @field:SerializedName("bowling_report")
    var bowling: ArrayList<Language>? = null,

    @field:SerializedName("capacity")
    var capacity: String? = null,

    @field:SerializedName("city")
    var city: String? = null,

    @field:SerializedName("c_name")
    var country: String? = null,

    @field:SerializedName("spectators")
    var spectators: String? = null,

    @field:SerializedName("surface")
    var surface: String? = null,

    @field:SerializedName("name")
    var venueName: String? = null,

    @field:SerializedName("neutral")
    var neutral: Int? = null,

    @field:SerializedName("weather")
    var weather: Weather? = null

) : Serializable {
    /**
     * Joins the english text of each batting entry with no separator, reading a null english value
     * as empty. A null or empty list gives null rather than "", so entries "Dry " and null give
     * "Dry ".
     */
    val battingReport: String?
        get() {
            return batting?.ifEmpty { null }?.joinToString(separator = "") {
                it.english ?: ""
            }
        }

    /**
     * Uses the same joining rule as battingReport, applied to the bowling entries.
     */
    val bowlingReport: String?
        get() {
            return bowling?.ifEmpty { null }?.joinToString(separator = "") {
                it.english ?: ""
            }
        }

    /**
     * This is true when either list has any entry, even if every english value is null, so the
     * joined report can still be empty.
     */
    fun hasPitchReport(): Boolean = !batting.isNullOrEmpty() || !bowling.isNullOrEmpty()

    // A venue needs a name and at least one further detail to be shown.
    fun hasValidData(): Boolean =
        !venueName.isNullOrEmpty() &&
            !(city.isNullOrEmpty() &&
                (capacity.isNullOrEmpty() || capacity == "0") &&
                (spectators.isNullOrEmpty() || spectators == "0") &&
                surface.isNullOrEmpty())

    /**
     * Only 1 counts as neutral; null, 0 or any other value gives false.
     */
    val isNeutral: Boolean get() = neutral == 1
}
