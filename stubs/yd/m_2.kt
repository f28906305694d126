// Stand-in for Firebase In-App Messaging's internal analytics listener (In-App Messaging is not served) (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter and app.ui.binding.DispatchHolder.
// The extras of each analytics event it hears are passed on to the emitter that subscribed.
package yd

import android.os.Bundle
import com.google.firebase.analytics.connector.AnalyticsConnector
import io.reactivex.FlowableEmitter

class m_2 : AnalyticsConnector.AnalyticsConnectorListener {
    @JvmField var d: FlowableEmitter<Any?>? = null

    override fun onMessageTriggered(id: Int, extras: Bundle?) {
        d?.onNext(extras ?: return)
    }
}
