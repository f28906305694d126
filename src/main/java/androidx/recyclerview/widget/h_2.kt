package androidx.recyclerview.widget

import app.ui.binding.DispatchHolder
import com.google.android.gms.tasks.OnFailureListener
import java.util.concurrent.atomic.AtomicLong

/**
 * Failure listener of a telemetry report (kind 2): a failed report stores its elapsed-realtime stamp
 * in the holder, so the next report waits for the 30-minute gate again.
 */
class h_2(val holder: DispatchHolder, val time: Long, val kind: Int) : OnFailureListener {
    override fun onFailure(e: Exception) {
        (holder.tertiary as AtomicLong).set(time)
    }
}
