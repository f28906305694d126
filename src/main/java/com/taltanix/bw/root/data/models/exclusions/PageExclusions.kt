package com.taltanix.bw.root.data.models.exclusions

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both sections start non-null, but their language and sport lists stay null until assigned.
 */
class PageExclusions {
    @b_2("news")
    var news = News()

    @b_2("news_detail")
    var newsDetail = NewsDetail()

    class News {
        @b_2("language")
        var languages: List<String>? = null

        @b_2("sport")
        var sports: List<String>? = null
    }

    class NewsDetail {
        @b_2("language")
        var languages: List<String>? = null

        @b_2("sport")
        var sports: List<String>? = null
    }
}
