package app.tracking

import android.content.Context
import android.os.Bundle
import com.appsflyer.AppsFlyerLib

/**
 * The second analytics sink beside Firebase (AnalyticsLogger): AppsFlyer, which takes the event's
 * bundle as a map of its values.
 */
object Analytics {

    @JvmStatic
    fun logEvent(context: Context, eventName: String, bundle: Bundle?) {
        @Suppress("DEPRECATION")
        val values = bundle?.keySet()?.mapNotNull { key -> bundle.get(key)?.let { key to it } }?.toMap()
        AppsFlyerLib.getInstance().logEvent(context, eventName, values)
    }
}
