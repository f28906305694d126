package permissions

import android.content.pm.PackageManager

/**
 * Holds the callback of a pending notification permission request (request code 10101) until the
 * host activity hands the result on through [onRequestPermissionsResult].
 */
object NotificationPermissionHelper {

    const val REQUEST_CODE = 10101

    @JvmStatic
    var permissionCallback: ((Boolean) -> Unit)? = null

    /** Answers the pending callback once, with whether the permission was granted. */
    @JvmStatic
    fun onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val callback = permissionCallback ?: return
        permissionCallback = null
        callback(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)
    }
}
