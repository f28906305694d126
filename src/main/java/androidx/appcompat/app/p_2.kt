package androidx.appcompat.app

import android.graphics.Bitmap
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.q

/**
 * Background job of kind 5: downloads the notification image a and completes the task source b with
 * the bitmap, or with the failure.
 */
class p_2(val kind: Int, val a: Any?, val b: Any?) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        val download = a as q
        val source = b as TaskCompletionSource<Bitmap?>
        try {
            source.setResult(download.a())
        } catch (e: Exception) {
            source.setException(e)
        }
    }
}
