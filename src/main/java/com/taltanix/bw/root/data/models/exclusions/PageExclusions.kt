/*
 * Gson models listing, for news and news detail pages, the language and sport values read from
 * JSON keys language and sport.
 */
package com.taltanix.bw.root.data.models.exclusions

import com.google.gson.annotations.SerializedName

class PageExclusions {
    /**
     * Starts as an empty News, so it is non-null when the JSON omits the key.
     */
    @SerializedName("news")
    var news = News()

    @SerializedName("news_detail")
    var newsDetail = NewsDetail()

    class News {
        @SerializedName("language")
        var languages: List<String>? = null

        @SerializedName("sport")
        var sports: List<String>? = null
    }

    class NewsDetail {
        @SerializedName("language")
        var languages: List<String>? = null

        @SerializedName("sport")
        var sports: List<String>? = null
    }
}
