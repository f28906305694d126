package app.tracking

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

/** Starts the analytics sink at start-up: Firebase Analytics collects from then on. */
object AnalyticsInitializer {
    @JvmStatic
    fun initialize(context: Context) {
        FirebaseAnalytics.getInstance(context).setAnalyticsCollectionEnabled(true)
    }
}
