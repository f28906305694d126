package app.widgets

import android.content.Context
import android.content.pm.PackageManager

/** Whether this device can show the user screens, whose sign-in pages are web views. */
object ComposeWidgets {
    @JvmStatic
    fun canOpenUserScreen(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)
}
