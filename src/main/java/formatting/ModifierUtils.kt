package formatting

import app.jalvedor.AppLocale

/**
 * Text helpers for list headers.
 */
object ModifierUtils {

    /** The text with its first letter in upper case in the app's locale, e.g. "monday, 01 Jan" to "Monday, 01 Jan". */
    @JvmStatic
    fun formatTitle(text: String): String =
        text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(AppLocale.getLocale()) else it.toString() }
}
