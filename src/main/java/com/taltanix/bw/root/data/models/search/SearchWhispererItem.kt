package com.taltanix.bw.root.data.models.search

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Setters are private and the class never assigns, so values arrive only by reflection.
 */
class SearchWhispererItem {
    @JsonFieldName("title")
    var title: String? = null
        private set
    @JsonFieldName("url_key")
    var urlKey: String? = null
        private set
    @JsonFieldName("title_translations")
    var titleTranslations: JsonObject? = null
        private set
    @JsonFieldName("keywords")
    var keywords: List<String>? = null
        private set
}
