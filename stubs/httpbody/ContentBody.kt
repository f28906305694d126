// Stand-in for Retrofit's internal response body that keeps only the content type and length of a
// body already converted (shrunk name); used only by library-copied members of
// app.league.ui.AppUtils (withRequestBody).
package httpbody

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource

class ContentBody(private val contentType: MediaType?, private val contentLength: Long) : ResponseBody() {
    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentLength

    /** The bytes were read already: there is nothing left to read. */
    override fun source(): BufferedSource {
        throw IllegalStateException("Cannot read raw response body of a converted body.")
    }
}
