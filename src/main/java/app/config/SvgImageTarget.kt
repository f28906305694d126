package app.config

import android.graphics.drawable.Drawable
import android.graphics.drawable.PictureDrawable
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.taltanix.bw.utils.ImageUtils

class SvgImageTarget(
    private val imageView: ImageView,
    private val listener: ImageLoadListener,
    private val url: String,
) : j7.b_2(0) {

    override fun d(resource: Any?) {
        val svgDrawable = resource as PictureDrawable
        // Software rendering is set because a PictureDrawable may not draw on a
        // hardware-accelerated layer.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        imageView.setImageDrawable(svgDrawable)
        listener.onImageLoaded()
    }

    override fun f(errorDrawable: Drawable?) {
        qc.b_2.a().b("Invalid SVG image: $url")
        Log.e("ImageUtils", "setUrlSvg: $url")
        // The URL is recorded in failedSvgUrls before the listener is told about the failure.
        ImageUtils.failedSvgUrls.add(url)
        listener.onImageLoadFailed()
    }

    override fun l(placeholder: Drawable?) {
        // The placeholder, which may be null, replaces the current image.
        imageView.setImageDrawable(placeholder)
    }
}
