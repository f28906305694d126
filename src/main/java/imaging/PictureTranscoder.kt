package imaging

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder

/** Glide's last step for SVG images (kind 5): the decoded picture is handed on as it is. */
class PictureTranscoder(@JvmField val kind: Int) : ResourceTranscoder<PictureDrawable, PictureDrawable> {
    override fun transcode(toTranscode: Resource<PictureDrawable>, options: Options): Resource<PictureDrawable> =
        toTranscode
}
