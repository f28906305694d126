// Stand-in for Firebase In-App Messaging's internal analytics events manager (In-App Messaging is not served) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package yd

import com.google.firebase.analytics.connector.AnalyticsConnector

class b_2(@JvmField val a: AnalyticsConnector) {
    /** The handle of the registered listener; null until one is registered. */
    @JvmField var c: AnalyticsConnector.AnalyticsConnectorHandle? = null
}
