/*
 * Holds one FirebaseAnalytics instance, created from the application context the first time the
 * object is used, and forwards user properties and events to it.
 */
package app.analytics

import android.os.Bundle
import com.bumptech.glide.f_2
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

object AnalyticsLogger {
    val firebaseAnalytics: FirebaseAnalytics

    init {
        val context = f_2.i().applicationContext
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }

    fun setUserProperty(key: String, value: String, ) {
        // An empty key or value makes the call do nothing.
        if (key.isEmpty() || value.isEmpty()) {
            return
        }
        firebaseAnalytics.setUserProperty(key, value)
    }

    fun logEvent(bundle: Bundle?, event: String) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    fun logEventLowerCase(event: String) {
        // Locale.ROOT keeps the lowercased event name the same whatever the device locale is.
        firebaseAnalytics.logEvent(event.lowercase(Locale.ROOT), Bundle())
    }
}
