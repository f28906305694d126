/*
 * Glide target for SVG images decoded to a PictureDrawable, tied to one image view, a listener and
 * the source url. Success shows the drawable on a software layer and tells the listener; failure
 * logs the url, records it in ImageUtils.failedSvgUrls and tells the listener; clearing puts the
 * placeholder back.
 */
package app.config

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.taltanix.bw.utils.ImageUtils

class SvgImageTarget(
    private val imageView: ImageView,
    private val listener: ImageLoadListener,
    private val url: String,
) : CustomTarget<PictureDrawable>() {

    override fun onResourceReady(resource: PictureDrawable, transition: Transition<in PictureDrawable>?) {
        val svgDrawable = resource as PictureDrawable
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        imageView.setImageDrawable(svgDrawable)
        listener.onImageLoaded()
    }

    /**
     * The url is logged to Crashlytics and Logcat and added to the failed set before the listener
     * hears of the failure.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        FirebaseCrashlytics.getInstance().log("Invalid SVG image: $url")
        Log.e("ImageUtils", "setUrlSvg: $url")
        ImageUtils.failedSvgUrls.add(url)
        listener.onImageLoadFailed()
    }

    /**
     * Glide calls this when the request is cleared; showing the placeholder stops the view from
     * drawing a resource Glide may release.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        imageView.setImageDrawable(placeholder)
    }
}
