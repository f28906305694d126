/*
 * Maps one search item from JSON through Gson's SerializedName keys: a title, its url_key, a raw
 * title_translations object and keywords. The setters are private, so the fields change only
 * through deserialization.
 */
package com.taltanix.bw.root.data.models.search

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

class SearchWhispererItem {
    @SerializedName("title")
    var title: String? = null
        private set
    @SerializedName("url_key")
    var urlKey: String? = null
        private set
    @SerializedName("title_translations")
    var titleTranslations: JsonObject? = null
        private set
    @SerializedName("keywords")
    var keywords: List<String>? = null
        private set
}
