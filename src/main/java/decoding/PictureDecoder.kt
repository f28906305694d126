/*
 * Turns an SVG stream into a drawable for Glide. decode parses the whole stream and records it
 * into a Picture, and it ignores the requested width, height and options.
 */
package decoding

import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import java.io.IOException
import java.io.InputStream

/** Glide's decoder for SVG images (kind 1): parses the stream and draws it into a picture. */
class PictureDecoder(@JvmField val kind: Int) : ResourceDecoder<InputStream, PictureDrawable> {
    /**
     * Claims every stream without reading it, so a stream that is not SVG fails later, in decode.
     */
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<PictureDrawable> {
        try {
            val svg = SVG.getFromInputStream(source)
            return SimpleResource(PictureDrawable(svg.renderToPicture()))
        } catch (e: SVGParseException) {
            // A parse error is rethrown as IOException, which Glide reports as a failed load.
            throw IOException("Cannot load SVG from stream", e)
        }
    }
}
