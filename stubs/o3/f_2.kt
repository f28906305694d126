// Stand-in for AndroidX core's package-private InputContentInfoCompat implementation interface (shrunk name); used only by library-copied kinds of DispatchHolder.
package o3

import android.content.ClipDescription
import android.net.Uri

interface f_2 {
    /** The content URI. */
    fun c(): Uri?
    fun getDescription(): ClipDescription?
    /** The link URI. */
    fun g(): Uri?
    /** Asks for permission to read the content. */
    fun e()
    /** The platform object, where there is one. */
    fun j(): Any?
}
