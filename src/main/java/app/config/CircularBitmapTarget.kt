/*
 * Glide image-view target that turns each loaded bitmap into a circular picture with a thin border
 * in the given color before showing it. setResource draws onto a transparent ARGB_8888 bitmap
 * slightly larger than the source: a filled circle as a mask, then the source through SRC_IN, then
 * a stroked circle as the border. It wraps the result in a RoundedBitmapDrawable marked circular,
 * and a null bitmap clears the image view.
 */
package app.config

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.request.target.BitmapImageViewTarget
import kotlin.math.min

class CircularBitmapTarget(
    private val imageView: ImageView,
    @param:ColorInt private val borderColor: Int,
) : BitmapImageViewTarget(imageView) {

    override fun setResource(bitmap: Bitmap?) {
        val drawable: Drawable? =
            bitmap
                ?.let {
                    val resources = imageView.resources
                    val borderWidth = 1f
                    // One border width is added on each side, so the canvas has room for the
                    // stroke, which straddles the circle's edge.
                    val padding = (2 * borderWidth).toInt()
                    val halfWidth = it.width / 2
                    val halfHeight = it.height / 2
                    // For a 100x60 bitmap the canvas is 102x62, the radius is 30 and the center is
                    // (51, 31); the source, drawn at (1, 1), is centered on the circle, and the
                    // stroke's outer edge at 30.5 still fits inside the 62-pixel height.
                    val radius = min(halfWidth, halfHeight).toFloat()
                    val circularBitmap =
                        Bitmap.createBitmap(it.width + padding, it.height + padding, Bitmap.Config.ARGB_8888)
                    val centerX = halfWidth + borderWidth
                    val centerY = halfHeight + borderWidth
                    val paint = Paint()
                    val canvas = Canvas(circularBitmap)
                    // The canvas starts fully transparent, so everything outside the circle stays
                    // see-through in the final drawable.
                    canvas.drawARGB(0, 0, 0, 0)
                    paint.isAntiAlias = true
                    paint.style = Paint.Style.FILL
                    canvas.drawCircle(centerX, centerY, radius, paint)
                    // Keep only the part of the bitmap inside the circle
                    paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
                    canvas.drawBitmap(it, borderWidth, borderWidth, paint)
                    // The xfermode is cleared before the border pass, so the stroke is painted
                    // normally over the picture instead of being masked.
                    paint.xfermode = null
                    paint.style = Paint.Style.STROKE
                    paint.color = borderColor
                    paint.strokeWidth = borderWidth
                    canvas.drawCircle(centerX, centerY, radius, paint)
                    RoundedBitmapDrawableFactory.create(resources, circularBitmap).apply {
                        isCircular = true
                    }
                }
        imageView.setImageDrawable(drawable)
    }

    /**
     * Casts the argument and forwards it to setResource; null clears the image, and any non-Bitmap
     * value throws ClassCastException.
     */
    fun b(resource: Any?) {
        setResource(resource as Bitmap?)
    }
}
