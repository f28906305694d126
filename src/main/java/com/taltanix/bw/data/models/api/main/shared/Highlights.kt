/*
 * Gson-mapped highlight item whose fields are all nullable and default to null, so any key may be
 * absent from the JSON. Helpers derive a display image from the media list, an mm:ss duration
 * string and a validity check.
 */
package com.taltanix.bw.data.models.api.main.shared

import com.taltanix.bw.data.models.child.Author
import com.google.gson.annotations.SerializedName
import java.util.Locale

data class Highlights(

    @SerializedName("url")
    var url: String? = null,

    @SerializedName("id")
    var id: String? = null,

    @SerializedName("externalId")
    var externalId: String? = null,

    @SerializedName("embeddable")
    var embeddable: Boolean? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("duration")
    var duration: Int? = null,

    @SerializedName("media")
    var media: List<Media>? = null,

    @SerializedName("author")
    var author: Author? = null,

    @SerializedName("title")
    var title: String? = null,

    ) {

    // Picks the media with the largest area; missing dimensions count as 0.
    fun getBiggestImage(): Media? {
        return media?.maxByOrNull { a -> (a.width ?: 0) * (a.height ?: 0) }
    }

    fun getFormattedDuration(): String {
        val minutes = duration?.div(60)
        val seconds = (duration?.rem(60))
        // For example, a duration of 125 gives 2 and 5, formatted as 02:05.
        return String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    fun isValid(): Boolean {
        // A true result guarantees that getBiggestImage returns non-null.
        return externalId!=null && media!=null && media!!.isNotEmpty()
    }
}
