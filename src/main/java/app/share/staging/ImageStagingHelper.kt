/*
 * Builds, without sending, a Graph API POST to me/staging_resources that uploads one image named
 * by a Uri. A file-scheme Uri with a path is opened read-only as a ParcelFileDescriptor, a
 * content-scheme Uri is passed as the Uri itself, and any other scheme throws FacebookException.
 * Either resource goes into a one-entry Bundle under the key file.
 */
package app.share.staging

import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import com.facebook.AccessToken
import com.facebook.FacebookException
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.GraphRequest.Callback as ResultCallback
import java.io.File
import java.io.FileNotFoundException

object ImageStagingHelper {
    /**
     * Serves both as the Uri scheme to match and as the Bundle key for the upload.
     */
    private const val STAGED_IMAGE_FIELD = "file"
    private const val CONTENT_SCHEME = "content"
    private val STAGE_IMAGE_PARAMS_SIZE = 1

    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun createStagingRequest(
        accessToken: AccessToken?,
        imageUri: Uri,
        callback: ResultCallback?
    ): GraphRequest {
        val parameters: Bundle?
        val resource: ParcelableResourceWithMimeType<*>?
        val scheme = imageUri.getScheme()
        val path = imageUri.getPath()
        // A file Uri without a path falls through to the content check, fails it and throws.
        if (!STAGED_IMAGE_FIELD.equals(scheme, true) || path == null) {
            if (!CONTENT_SCHEME.equals(scheme, true)) {
                throw FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            resource = ParcelableResourceWithMimeType(imageUri, null)
            parameters = Bundle(STAGE_IMAGE_PARAMS_SIZE)
            parameters.putParcelable(STAGED_IMAGE_FIELD, resource)
            return GraphRequest(
                accessToken,
                "me/staging_resources",
                parameters,
                HttpMethod.POST,
                callback
            )
        }
        val file = File(path)
        // ParcelFileDescriptor.open throws FileNotFoundException when the file can't be opened,
        // which is why the method declares it.
        resource =
            ParcelableResourceWithMimeType(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY),
                null
            )
        parameters = Bundle(STAGE_IMAGE_PARAMS_SIZE)
        parameters.putParcelable(STAGED_IMAGE_FIELD, resource)
        return GraphRequest(
            accessToken,
            "me/staging_resources",
            parameters,
            HttpMethod.POST,
            callback
        )
    }
}
