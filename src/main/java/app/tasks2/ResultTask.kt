/*
 * Holds one of several jobs, chosen by kind, and runs it as a Callable or, through apply, as an
 * RxJava Function that ignores its input and returns payload. The constructors fix kind: the first
 * takes it directly, the second sets 3 and the third sets 4 with a weak view reference. call()
 * dispatches on kind, and any kind outside 0 to 3 takes the view-snapshot branch.
 */
package app.tasks2

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import com.google.android.gms.internal.measurement.i4_2
import com.google.android.gms.measurement.internal.zzbg
import io.reactivex.functions.Function as ResultSupplier
import m6.c_2
import app.adapter.d1_2
import app.adapter.p1_2
import app.adapter.y3_2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

class ResultTask : Callable<Any?>, ResultSupplier<Any, Any?> {
    val kind: Int
    val payload: Any?

    constructor(kind: Int, payload: Any?) {
        this.kind = kind
        this.payload = payload
    }

    /**
     * Only requestHost is stored; measurement and label are dropped.
     */
    constructor(requestHost: p1_2?, measurement: zzbg?, label: String?) {
        kind = 3
        payload = requestHost
    }

    constructor(rootView: View) {
        kind = 4
        // The weak reference lets the view be collected while the task waits, in which case call
        // returns "".
        payload = WeakReference(rootView)
    }

    override fun apply(t: Any): Any? {
        return payload
    }

    @Throws(IOException::class)
    override fun call(): Any? {
        return when (kind) {
            0 -> payload
            1 -> {
                // Locks on the payload object and returns null at once when its l is null;
                // otherwise it calls V and, if t() is true, S, then sets n to 0, yielding null
                // either way.
                synchronized(payload as c_2) {
                    if ((payload as c_2).l == null) {
                        return null
                    }
                    (payload as c_2).V()
                    if ((payload as c_2).t()) {
                        (payload as c_2).S()
                        (payload as c_2).n = 0
                    }
                }
                null
            }
            2 -> {
                val holder: d1_2 = payload as d1_2
                i4_2(holder.n)
            }
            3 -> {
                val host: p1_2 = payload as p1_2
                host.e.B()
                val requestBody = host.e.k
                y3_2.U(requestBody)
                requestBody.r()
                // Kind 3 always ends by throwing, after the calls above have run.
                throw IllegalStateException("Unexpected call on client side")
            }
            else -> {
                val view = (payload as WeakReference<View>).get()
                if (view == null || view.width == 0 || view.height == 0) {
                    return ""
                }
                // RGB_565 takes 2 bytes per pixel, so a 100×50 view is 10,000 bytes before JPEG
                // compression at quality 10.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
                val canvas = Canvas(bitmap)
                view.draw(canvas)
                val outputStream = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 10, outputStream)
                val byte = outputStream.toByteArray()
                // Flag 2 is Base64.NO_WRAP, so the string has no line breaks.
                return Base64.encodeToString(byte, 2)
            }
        }
    }
}
