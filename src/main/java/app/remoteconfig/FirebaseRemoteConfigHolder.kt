package app.remoteconfig

import android.util.Log
import app.jalvedor.Prefs
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Holder for the Firebase Remote Config instance (GMS variant).
 *
 * - Sets the minimum fetch interval to [RemoteConfigValues.FETCH_INTERVAL_SECONDS].
 * - On the first run of a new app version, schedules a task on the config executor.
 * - Applies the default values defined in [RemoteConfigValues].
 */
object FirebaseRemoteConfigHolder {
    val firebaseConfig: FirebaseRemoteConfig

    init {
        val FETCH_INTERVAL_SECONDS = RemoteConfigValues.FETCH_INTERVAL_SECONDS

        val builder = FirebaseRemoteConfigSettings.Builder()
        // With FETCH_INTERVAL_SECONDS at 3600, this check never throws.
        if (FETCH_INTERVAL_SECONDS < 0) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    FETCH_INTERVAL_SECONDS + " is an invalid argument"
            )
        }
        builder.setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS)

        // Only the fetch interval is set in defaultSettings.
        val defaultSettings = builder.build()

        val config = FirebaseRemoteConfig.getInstance()

        // If this is a new app version, store it and clear the stored config.
        var cleared: Task<Void> = Tasks.forResult(null)
        if (Prefs.preferences.getInt("app_version", 0) != 147) {
            // The app_version key is shared with HuaweiRemoteConfigHolder; once either holder
            // stores 147, the other holder skips its own version branch.
            Prefs.editor.putInt("app_version", 147).apply()
            cleared = config.reset()
        }

        val defaultConfig = RemoteConfigValues.getDefaultValues()

        // Convert all typed default values to strings for the JSON defaults container.
        val stringDefaults = HashMap<String, String>()
        // ByteArray values are decoded with the platform default charset; the rest use toString(),
        // e.g. 50L becomes "50" and false becomes "false".
        for ((key, value) in defaultConfig) {
            if (value is ByteArray) {
                stringDefaults[key] = String(value)
            } else {
                stringDefaults[key] = value.toString()
            }
        }
        // A malformed defaults map is logged rather than thrown, so initialization continues
        // without these defaults.
        try {
            JSONObject(stringDefaults as Map<*, *>)
            // Stored once the reset has cleared the stored config (beside it, the clearing could
            // drop them), and waited for: a getter may read them right after this set-up (the
            // banner's height does).
            val stored = CountDownLatch(1)
            cleared.continueWithTask(FirebaseExecutors.directExecutor()) {
                config.setDefaultsAsync(stringDefaults as Map<String, Any>)
            }.addOnCompleteListener(FirebaseExecutors.directExecutor()) { stored.countDown() }
            stored.await(5, TimeUnit.SECONDS)
        } catch (ex: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex)
        }

        // Apply the settings, then wait for both cache tasks.
        config.setConfigSettingsAsync(defaultSettings)
        config.ensureInitialized()
        // Assigned last: any exception above, such as a negative interval, fails object
        // initialization, and every later access to this holder fails too.
        firebaseConfig = config
    }
}
