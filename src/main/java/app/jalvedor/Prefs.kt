/*
 * Wraps one app-wide SharedPreferences file, named after the package plus "_preferences", with
 * typed getters that each fix their own default. Setters write through a single shared Editor with
 * apply(), so a value is readable at once and written to disk later. Both the reader and the
 * editor are created the first time the object is used, which needs the application context to be
 * available.
 */
package app.jalvedor

import android.content.SharedPreferences
import com.bumptech.glide.f_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Prefs {

    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    val preferences: SharedPreferences = f_2.i().applicationContext
        .getSharedPreferences(f_2.i().applicationContext.packageName + "_preferences", 0)
    /**
     * Every put reuses this one Editor; each apply commits whatever it holds at that moment.
     */
    val editor: SharedPreferences.Editor = f_2.i().applicationContext
        .getSharedPreferences(f_2.i().applicationContext.packageName + "_preferences", 0).edit()

    fun getString(key: String?): String? {
        return preferences.getString(key, null)
    }

    @JvmStatic
    fun getBoolean(key: String?): Boolean {
        return preferences.getBoolean(key, false)
    }

    /**
     * Unset keys read as true, so the notification toggles read this way are on until explicitly
     * turned off.
     */
    fun getBooleanDefaultTrue(key: String?): Boolean {
        return preferences.getBoolean(key, true)
    }

    /**
     * A one-time flag: unset it reads true once, and is then cleared, so what it lets run runs once.
     */
    fun getFlag(key: String?): Boolean {
        val flag = getBooleanDefaultTrue(key)
        if (flag) putBoolean(key, false)
        return flag
    }

    fun putBoolean(key: String?, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    @JvmStatic
    fun putLong(key: String?, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun putString(key: String?, value: String?) {
        editor.putString(key, value).apply()
    }
}
