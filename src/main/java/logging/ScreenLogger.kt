package logging

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Notes on the crash log which detail screen was opened, for which sport and item, so that a later
 * crash report names the screen it happened on.
 */
object ScreenLogger {

    fun log(screen: String, sport: String, key: String, value: String?) {
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.setCustomKey("screen", screen)
        crashlytics.setCustomKey("sport", sport)
        crashlytics.setCustomKey(key, value.toString())
        crashlytics.log("$screen: $key=$value")
    }
}
