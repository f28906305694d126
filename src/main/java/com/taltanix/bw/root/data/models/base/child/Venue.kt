package com.taltanix.bw.root.data.models.base.child

import java.io.Serializable
import com.google.gson.annotations.SerializedName as JsonFieldName

data class Venue(

    @field:JsonFieldName("id")
    var id: String? = null,

    @field:JsonFieldName("batting_report")
    var batting: ArrayList<Language>? = null,

    @field:JsonFieldName("bowling_report")
    var bowling: ArrayList<Language>? = null,

    @field:JsonFieldName("capacity")
    var capacity: String? = null,

    @field:JsonFieldName("city")
    var city: String? = null,

    @field:JsonFieldName("c_name")
    var country: String? = null,

    @field:JsonFieldName("spectators")
    var spectators: String? = null,

    @field:JsonFieldName("surface")
    var surface: String? = null,

    @field:JsonFieldName("name")
    var venueName: String? = null,

    @field:JsonFieldName("neutral")
    var neutral: Int? = null,

    @field:JsonFieldName("weather")
    var weather: Weather? = null

) : Serializable {
    val battingReport: String?
        get() {
            // Null or empty lists give null rather than "". Entries are joined with no separator,
            // and an entry without English text adds nothing, so ["Flat", " pitch"] gives "Flat
            // pitch".
            return batting?.ifEmpty { null }?.joinToString(separator = "") {
                it.english ?: ""
            }
        }

    val bowlingReport: String?
        get() {
            // Same rule as the batting report, applied to the bowling entries.
            return bowling?.ifEmpty { null }?.joinToString(separator = "") {
                it.english ?: ""
            }
        }

    /**
     * True when either list has entries, even if none of them has English text.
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
     * Only exactly 1 counts as neutral. Null and any other value do not.
     */
    val isNeutral: Boolean get() = neutral == 1
}
