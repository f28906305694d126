package app.config

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.widget.LinearLayout

class BackgroundBitmapTarget(private val layout: LinearLayout) : j7.b_2(0) {

    /**
     * The resource must be a Bitmap; null or another type throws on the cast.
     */
    override fun d(resource: Any?) {
        layout.background =
            (resource as Bitmap).let {
                BitmapDrawable(layout.context.resources, it)
            }
    }

    /**
     * The placeholder is ignored, so the current background stays.
     */
    override fun l(placeholder: Drawable?) {
    }
}
