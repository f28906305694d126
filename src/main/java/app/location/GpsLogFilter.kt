package app.location

import com.facebook.appevents.InternalAppEventsLogger as AnalyticsLogger
import android.content.Context
import android.os.Bundle
import kotlin.random.Random

class GpsLogFilter(context: Context) {
    private val eventLogger = AnalyticsLogger(context)

    /**
     * Logs only when this process was sampled in and the event name starts with "gps"; everything
     * else is dropped.
     */
    fun logGpsEvent(params: Bundle, eventName: String) {
        if (gpsEnabled && eventName.startsWith("gps")) {
            eventLogger.logEvent(eventName, params)
        }
    }

    companion object {
        // Sampled once per process: only about one in ten thousand runs logs these events.
        val gpsEnabled = Random.nextDouble() <= 0.0001
    }
}
