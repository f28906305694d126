// Stand-in for AppGallery Connect remote config's internal fetcher and fetch request (agconnect, not served here); used only by library-copied kinds of MultiTypeHolder.
package configfetch

import com.huawei.agconnect.common.api.BaseRequest

/** Keeps the custom attributes that are sent with a fetch. */
class ConfigFetcher {
    @JvmField val attributes = HashMap<String, Any?>()

    companion object {
        /** Copies the entries of [source] with string keys into the fetcher's attributes. */
        @JvmStatic fun mergeAttributes(fetcher: ConfigFetcher, source: Map<*, *>) {
            for ((key, value) in source) if (key is String) fetcher.attributes[key] = value
        }
    }
}

class FetchConfigRequest : BaseRequest()
