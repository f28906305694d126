package ff

import android.content.Context

/** Shared helpers; d reads a value stored under key in the preference file named prefix + name. */
object q {
    @JvmStatic
    fun d(context: Context, key: String, prefix: String, name: String): String? =
        context.getSharedPreferences(prefix + name, Context.MODE_PRIVATE).getString(key, null)
}
