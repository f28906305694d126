// Stand-in for Play Services measurement's internal session manager and its host, prefs, logger and event logger (obfuscated in the library); used only by library-copied kinds of TypedHolder.
package adapter

import android.os.Bundle
import android.util.Log
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** The session part of the measurement service: it reads and writes [host]'s prefs. */
open class CompositionFlag(@JvmField val host: MeasurementHost) {
    fun checkOnWorkerThread() {}
    fun checkInitialized() {}
}

class MeasurementHost {
    @JvmField val prefs = Prefs()
    @JvmField val logger = Logger()
    @JvmField val eventLogger = EventLogger()
    private val tracker = Tracker()
    @JvmField var enabled = true

    fun isEnabled(): Boolean = enabled
    fun getTracker(): Tracker = tracker

    class Prefs {
        @JvmField val startNewSession = AtomicBoolean(false)
        @JvmField val lastActivityTime = AtomicLong(0L)
        @JvmField val sessionId = AtomicLong(0L)
        @JvmField val campaignSource = AtomicReference<String?>(null)

        /** A session expires after 30 minutes without activity. */
        fun isSessionExpired(time: Long): Boolean = time - lastActivityTime.get() > 1800000L
    }

    class Logger {
        @JvmField val verbose = Channel()
    }

    class Channel {
        fun log(message: String) { Log.v("Measurement", message) }
        fun logWithValue(value: Any?, message: String) { Log.v("Measurement", "$message: $value") }
    }

    /** Keeps the user properties and events it is given. */
    class EventLogger {
        @JvmField val userProperties = HashMap<String, Any?>()
        @JvmField val events = ArrayList<Pair<String, Bundle>>()
        fun setUserProperty(time: Long, value: Any?, origin: String, name: String) { userProperties[name] = value }
        fun logEvent(time: Long, params: Bundle, origin: String, name: String) { events.add(name to params) }
    }

    class Tracker {
        fun onNewSession() {}
    }

    companion object {
        @JvmStatic fun checkComponent(component: Any?) { checkNotNull(component) { "Component not created" } }
        @JvmStatic fun checkLogger(logger: Any?) { checkNotNull(logger) { "Logger not created" } }
        @JvmStatic fun checkEventLogger(eventLogger: Any?) { checkNotNull(eventLogger) { "Event logger not created" } }
    }
}
