// Stand-in for Firebase Messaging's internal transport lambdas (shrunk name); used only by
// library-copied kinds of app.messaging.MessagingUtils: kind 23 encodes an event, kind 17 takes the
// schedule result.
package c1

import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportScheduleCallback
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

class a_2(private val kind: Int) : Transformer<MessagingClientEventExtension, ByteArray>, TransportScheduleCallback {
    /** The event's protocol buffer bytes. */
    override fun apply(event: MessagingClientEventExtension): ByteArray = event.toByteArray()

    /** The result of scheduling is not looked at. */
    override fun onSchedule(error: Exception?) {
    }
}
