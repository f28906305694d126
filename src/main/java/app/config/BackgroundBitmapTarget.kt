/*
 * Glide target that, once a bitmap finishes loading, wraps it in a BitmapDrawable built with the
 * layout's resources and sets it as the background of the given LinearLayout.
 */
package app.config

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BackgroundBitmapTarget(private val layout: LinearLayout) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        layout.background =
            (resource as Bitmap).let {
                BitmapDrawable(layout.context.resources, it)
            }
    }

    /**
     * Clearing the load does nothing, so the layout keeps whatever background it last received.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
