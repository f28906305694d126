/*
 * Reads the config_search_whisperer_urls remote-config string once, when the object is first
 * accessed. It reads from Firebase when Play Services are available and from Huawei otherwise,
 * then parses the string as a JSON object.
 */
package app.review

import app.jalvedor.AppLocale
import app.config.PlayServicesCheck
import com.google.gson.JsonParser
import com.taltanix.bw.root.data.models.search.SearchWhispererItem
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder

object WhispererConfig {

    /**
     * Computed once at initialization, so a later language change does not update it.
     */
    val searchWhispererTag = AppLocale.getLanguageCode()

    val whispererUrlsJson = try {
        val json: String = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getString("config_search_whisperer_urls")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("config_search_whisperer_urls")
        }
        // asJsonObject throws when the JSON is not an object, and the catch below then yields
        // null.
        JsonParser.parseString(json).asJsonObject
    } catch (e: Exception) {
        // Any read or parse failure leaves whispererUrlsJson null.
        null
    }

    var urlCache: ArrayList<SearchWhispererItem>? = null

}
