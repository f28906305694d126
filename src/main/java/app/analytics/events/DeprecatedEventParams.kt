/*
 * Mutable holder pairing an event name with its deprecated parameter names, filled by
 * DeprecatedEventFilter.loadConfig.
 */
package app.analytics.events

class DeprecatedEventParams {
    var eventName: String = ""
    var deprecatedParams: ArrayList<String> = arrayListOf()
}
