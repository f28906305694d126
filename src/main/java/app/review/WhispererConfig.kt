package app.review

import app.jalvedor.AppLocale
import app.config.PlayServicesCheck
import app.json.JsonParsing
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder

object WhispererConfig {

    val language = AppLocale.getLanguageCode()

    val whispererUrlsJson = try {
        val json: String = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getString("config_search_whisperer_urls")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("config_search_whisperer_urls")
        }
        JsonParsing.parse(json).b()
    } catch (e: Exception) {
        null
    }

    var urlCache: ArrayList<*>? = null

}
