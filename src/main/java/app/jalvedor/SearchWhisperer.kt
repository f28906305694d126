/*
 * Matches a search query against the keyword lists of whisperer items read from remote config, and
 * gives a message and a URL for the first item that matches. The items are parsed once into
 * WhispererConfig.urlCache, which is shared state. searchKeywords flattens their keywords into one
 * list, which hasKeywordMatch checks. getWhispererMessage and getUrlForQuery scan the cached items
 * directly.
 */
package app.jalvedor

import android.content.Context
import app.config.PlayServicesCheck
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.review.WhispererConfig
import com.betway.scores.android.R
import com.google.gson.Gson
import com.taltanix.bw.root.data.models.search.SearchWhispererItem

object SearchWhisperer {

    private const val KEY_SEARCH_WHISPERER_ITEMS = "config_search_whisperer_items"
    private const val MIN_SEARCH_LENGTH = 3

    /** All keywords of the whisperer items, collected when the object is first used */
    val searchKeywords: ArrayList<String> = run {
        if (WhispererConfig.urlCache == null) {
            // Any exception while reading or parsing leaves urlCache null, so searchKeywords ends
            // up empty and every lookup finds no item.
            WhispererConfig.urlCache = try {
                ArrayList(
                    Gson().fromJson(
                        if (PlayServicesCheck.AVAILABLE) {
                            FirebaseRemoteConfigHolder.firebaseConfig.getString(KEY_SEARCH_WHISPERER_ITEMS)
                        } else {
                            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString(KEY_SEARCH_WHISPERER_ITEMS)
                        },
                        Array<SearchWhispererItem>::class.java
                    ).toList()
                )
            } catch (e: Exception) {
                null
            }
        }
        ArrayList<String>().apply {
            WhispererConfig.urlCache?.forEach { item ->
                item.keywords?.forEach { keyword ->
                    add(keyword)
                }
            }
        }
    }

    fun getSearchButtonText(context: Context): String {
        return context.getString(R.string.search_whisperer_button)
    }

    fun getWhispererMessage(context: Context, query: String?): String {
        // A match means the query is a case-sensitive substring of some keyword, so query "bet"
        // matches keyword "betting". A null query, or an item with null keywords, never matches.
        val item = WhispererConfig.urlCache?.firstOrNull { urlItem ->
            query?.let { currentQuery ->
                urlItem.keywords?.any { keyword -> keyword.contains(currentQuery) }
            } == true
        }
        // The translation is looked up under WhispererConfig.searchWhispererTag. Without one,
        // item.title is used, and a null title (or no matching item) still reaches the format
        // string.
        val translatedTitle = item?.titleTranslations?.get(WhispererConfig.searchWhispererTag)?.asString
        return context.getString(R.string.search_whisperer_message, translatedTitle ?: item?.title)
    }

    /**
     * A null query or one shorter than three characters gives false, so "ab" is false even when a
     * keyword contains it.
     */
    fun hasKeywordMatch(query: String?): Boolean =
        query?.takeIf { it.length >= MIN_SEARCH_LENGTH }?.let { shortQuery ->
            searchKeywords.any { keyword -> keyword.contains(shortQuery) }
        } == true

    fun getUrlForQuery(query: String?): String? {
        // Uses the same first-match rule as getWhispererMessage, with no minimum query length.
        val item = WhispererConfig.urlCache?.firstOrNull { urlItem ->
            query?.let { currentQuery ->
                urlItem.keywords?.any { keyword -> keyword.contains(currentQuery) }
            } == true
        } ?: return null
        // A matched item gives an empty string, not null, when whispererUrlsJson is null or lacks
        // its urlKey, so null alone means no item matched.
        return WhispererConfig.whispererUrlsJson?.get(item.urlKey)?.asString ?: ""
    }
}
