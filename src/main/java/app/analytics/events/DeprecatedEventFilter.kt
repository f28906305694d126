/*
 * Keeps a server-configured list of deprecated analytics events and removes matching events from
 * outgoing batches. loadConfig parses the app settings' restrictive data setting as JSON: names
 * flagged as deprecated events join deprecatedEvents, and other names go into eventParams with
 * their deprecated parameter lists. filterDeprecatedEvents drops events whose name is in that set,
 * but only while isEnabled is true. Both methods do nothing once the crash reporter has flagged
 * the object; the filter reports any throwable to it, while loadConfig swallows Exceptions and
 * reports only other throwables.
 */
package app.analytics.events

import com.facebook.appevents.AppEvent
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashReporter
import org.json.JSONObject
import com.facebook.FacebookSdk as SdkConfig
import com.facebook.internal.FetchedAppSettingsManager as AppSettingsManager
import com.facebook.internal.Utility as ParamParser

object DeprecatedEventFilter {
    /**
     * Event names dropped entirely; loadConfig only adds to this set, so names from an earlier
     * load stay after a reload.
     */
    val deprecatedEvents = HashSet<String>()
    /**
     * Rebuilt on each load, but only after the JSON has parsed, so a malformed string leaves the
     * previous entries in place.
     */
    val eventParams = ArrayList<DeprecatedEventParams>()
    var isEnabled = false

    @JvmStatic
    fun filterDeprecatedEvents(events: ArrayList<AppEvent>) {
        if (!CrashReporter.isObjectCrashing(DeprecatedEventFilter::class.java)) {
            try {
                if (isEnabled) {
                    // Removal goes through the iterator so the list can shrink mid-walk without a
                    // ConcurrentModificationException.
                    val eIter = events.iterator()
                    while (eIter.hasNext()) {
                        val event = eIter.next()
                        if (deprecatedEvents.contains(event.name)) {
                            eIter.remove()
                        }
                    }
                }
            } catch (th: Throwable) {
                CrashReporter.handleThrowable(th, DeprecatedEventFilter::class.java)
            }
        }
    }

    @Synchronized
    fun loadConfig() {
        if (CrashReporter.isObjectCrashing(this)) {
            return
        }
        try {
            val settings = AppSettingsManager.queryAppSettings(SdkConfig.getApplicationId(), false)
            if (settings == null) {
                return
            }
            val deprecatedEventsJsonString = settings.restrictiveDataSetting
            if (deprecatedEventsJsonString == null || deprecatedEventsJsonString.length <= 0) {
                return
            }
            val jsonObject = JSONObject(deprecatedEventsJsonString)
            eventParams.clear()
            // Each key is an event name; its value marks the whole event or some of its params as deprecated.
            val jsonObjectIter = jsonObject.keys()
            while (jsonObjectIter.hasNext()) {
                val eventName = jsonObjectIter.next()
                // getJSONObject throws when the value is not an object; the Exception catch then
                // ends the load quietly, keeping entries already added.
                val eventJsonObject = jsonObject.getJSONObject(eventName)
                if (eventJsonObject != null) {
                    // Example: {"buy":{"is_deprecated_event":true}} adds buy to the set, while
                    // {"view":{"deprecated_param":["a"]}} adds an eventParams entry for view with
                    // params [a]; an entry with neither key gets an empty param list.
                    if (eventJsonObject.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(eventName)
                    } else {
                        val deprecatedParams = eventJsonObject.optJSONArray("deprecated_param")
                        val eventParam = DeprecatedEventParams().apply {
                            this.eventName = eventName
                            this.deprecatedParams = arrayListOf()
                        }
                        if (deprecatedParams != null) {
                            eventParam.deprecatedParams = ArrayList(ParamParser.convertJSONArrayToList(deprecatedParams))
                        }
                        eventParams.add(eventParam)
                    }
                }
            }
        } catch (e: Exception) {
        } catch (th: Throwable) {
            CrashReporter.handleThrowable(th, this)
        }
    }
}
