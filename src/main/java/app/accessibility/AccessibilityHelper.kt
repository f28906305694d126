package app.accessibility

import android.view.View
import androidx.annotation.RequiresApi

/** Sets up a view whose content the platform's content capture reads (API 30 and up). */
object AccessibilityHelper {
    @JvmStatic
    @RequiresApi(30)
    fun configure(view: View) {
        view.importantForContentCapture = View.IMPORTANT_FOR_CONTENT_CAPTURE_YES
    }
}
