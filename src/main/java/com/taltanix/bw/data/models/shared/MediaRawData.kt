/*
 * Holds one media or social item that Gson fills from the JSON keys named in each @SerializedName,
 * and derives display values from those raw fields through computed getters. content picks text or
 * article depending on isSourceCrowdyWithoutUrl. mediaUrl and saveUrl turn missing data into an
 * empty string. The companion builds a recycler adapter item from Highlights, copying its fields
 * and using its biggest image as the only thumbnail.
 */
package com.taltanix.bw.data.models.shared

import com.taltanix.bw.data.models.api.main.shared.Highlights
import com.taltanix.bw.data.models.child.Author
import com.taltanix.bw.data.models.child.Medium
import com.taltanix.bw.ui.adapter.recyclerview.MediaSocialRecyclerAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Suppress("unused")
open class MediaRawData : Serializable {
    @SerializedName("source")
    var source: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("service")
    var service: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("author")
    var author: Author? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("language")
    var language: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("url")
    var url: String? = null

    @SerializedName("sport")
    var sport: Int? = null

    @SerializedName("media")
    var media: List<Medium>? = null

    @SerializedName("externalId")
    var externalId: String? = null

    @SerializedName("article")
    var article: String? = null

    /**
     * Returns null when author or its name is null, and the name otherwise.
     */
    val authorName: String?
        get() = if (author != null && author?.name != null) author?.name else null

    val authorUserName: String?
        get() = if (author != null && author?.username != null) {
            "@" + author?.username
        } else null


    /**
     * Only items whose source is exactly "Crowdy" and whose url is null show text; every other
     * item shows article, even when article is null.
     */
    val content: String?
        get() = when (isSourceCrowdyWithoutUrl) {
            true -> this.text
            false -> this.article
        }

    /**
     * Scans media in list order for the first entry with a non-null url and a type other than
     * "embed". A null or empty list, or one where every entry is embed or has no url, yields "".
     */
    val mediaUrl: String
        get() {
            if (media != null && media?.isNotEmpty() == true) {
                media?.forEach {
                    if (it.url != null && it.type != "embed")
                        // This return is non-local, so it leaves the getter itself with this URL
                        // instead of just ending the current lambda step.
                        return it.url!!
                }
            }
            return ""
        }

    /**
     * Maps a null url to "", so callers always get a non-null string.
     */
    val saveUrl: String
        get() = if (url != null) {
            url as String
        } else {
            ""
        }


    /**
     * Both source checks compare exact, case-sensitive strings.
     */
    val isSourceCrowdyWithoutUrl: Boolean
        get() = source == "Crowdy" && url == null
    val isSourceSportal: Boolean
        get() = source == "Sportal"

    companion object {
        /**
         * Returns null when highlights is null, fails isValid(), or has no biggest image;
         * otherwise returns one item flagged as a highlight.
         */
        fun createHighlightAdapterItem(highlights: Highlights?): MediaSocialRecyclerAdapter.AdapterItem? {
            if (highlights != null && highlights.isValid()) {
                val biggestImage = highlights.getBiggestImage() // can be null
                if (biggestImage != null) {
                    val thumb: Medium = Medium().apply {
                        this.url = biggestImage.url
                        this.type = biggestImage.type
                        this.width = biggestImage.width
                        this.height = biggestImage.height
                    }
                    return MediaSocialRecyclerAdapter.AdapterItem().apply {
                        this.id = highlights.id
                        this.externalId = highlights.externalId
                        this.title = highlights.title
                        this.author = highlights.author
                        this.date = highlights.date
                        this.type = "video"
                        // Falls back to the thumbnail image's URL when the highlight has no url of
                        // its own.
                        this.url = highlights.url ?: biggestImage.url
                        this.media = listOf(thumb)
                        this.isHighlight = true
                        // The item's type is fixed to "video" and its view type to the YouTube
                        // layout, whatever the highlight's own type is.
                        this.viewType = MediaSocialRecyclerAdapter.ViewType.VIEW_TYPE_YOUTUBE
                    }
                }
            }
            return null
        }
    }
}
