/*
 * Glide target that turns a loaded bitmap into a notification icon with a 10 px transparent border
 * and passes it, with the stored message, channel id and extras, to
 * MatchNotifier.instance.showNotification. If loading fails, it builds the icon from the fallback
 * drawable resource instead. Both the success and failure paths end in one showNotification call,
 * and on failure the icon can be null.
 */
package app.jalvedor

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.compose.foundation.lazy.layout.w0_2
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage

/**
 * Loads the notification icon (or a fallback drawable) and delegates to [MatchNotifier.showNotification].
 */
class NotificationIconTarget(
    /** Holder whose drawable resource is used as the fallback icon. */
    private val iconResource: w0_2,
    /** The original FCM remote message. */
    private val remoteMessage: RemoteMessage,
    /** Notification channel ID. */
    private val channelId: String?,
    /** Extra values passed on to the notification. */
    private val extras: ArrayList<String>,
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val bitmap = resource

        // Add transparent padding around the icon
        val paddingInPx = 20
        // The new bitmap is 20 px larger in each dimension, and the source is drawn at offset
        // 10,10. A 96x96 image therefore becomes 116x116 with an equal transparent margin on all
        // sides.
        val backgroundPadding = Bitmap.createBitmap(
            bitmap.getWidth() + paddingInPx, bitmap.getHeight() + paddingInPx,
            Bitmap.Config.ARGB_8888)
        val canvas = Canvas(backgroundPadding)
        canvas.drawColor(Color.TRANSPARENT)
        canvas.drawBitmap(bitmap, paddingInPx / 2f, paddingInPx / 2f, null)

        MatchNotifier.instance.showNotification(iconResource, remoteMessage, channelId, extras, backgroundPadding)
    }

    override fun onLoadCleared(drawable: Drawable?) {
        // Nothing to release
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // A null drawable leaves the bitmap null, so no padded copy is made below.
        val drawable = com.bumptech.glide.f_2.i().applicationContext.getDrawable(iconResource.a)
        var bitmap: Bitmap? = null
        val canvas = Canvas()
        bitmap = if (drawable != null) {
            // Rasterizes the drawable at its intrinsic size. Bounds are set before drawing because
            // a drawable draws only inside its bounds.
            val result = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            canvas.setBitmap(result)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            result
        } else null

        // Add transparent padding around the icon
        val paddingInPx = 20
        val backgroundPadding: Bitmap?
        if (bitmap != null) {
            // Same 20 px padding as in onResourceReady, so both paths produce icons of matching
            // layout.
            backgroundPadding = Bitmap.createBitmap(
                bitmap.getWidth() + paddingInPx, bitmap.getHeight() + paddingInPx,
                Bitmap.Config.ARGB_8888)
            val canvasPadded = Canvas(backgroundPadding)
            canvasPadded.drawColor(Color.TRANSPARENT)
            canvasPadded.drawBitmap(bitmap, paddingInPx / 2f, paddingInPx / 2f, null)
        } else {
            backgroundPadding = null
        }

        // This call runs even with a null icon, so the notification is still shown when both the
        // image and the fallback are unavailable.
        MatchNotifier.instance.showNotification(iconResource, remoteMessage, channelId, extras, backgroundPadding)
    }
}
