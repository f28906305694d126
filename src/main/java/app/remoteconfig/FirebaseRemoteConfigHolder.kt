package app.remoteconfig

import android.util.Log
import app.jalvedor.Prefs
import org.json.JSONException
import org.json.JSONObject

/**
 * Holder for the Firebase Remote Config instance (GMS variant).
 *
 * - Sets the minimum fetch interval to [RemoteConfigValues.FETCH_INTERVAL_SECONDS].
 * - On the first run of a new app version, schedules a task on the config executor.
 * - Applies the default values defined in [RemoteConfigValues].
 */
object FirebaseRemoteConfigHolder {
    val firebaseConfig: me.b_2

    init {
        val FETCH_INTERVAL_SECONDS = RemoteConfigValues.FETCH_INTERVAL_SECONDS

        val builder = androidx.compose.foundation.lazy.layout.a_2()
        builder.a = ne.j.i
        // With FETCH_INTERVAL_SECONDS at 3600, this check never throws.
        if (FETCH_INTERVAL_SECONDS < 0) {
            throw IllegalArgumentException(
                "Minimum interval between fetches has to be a non-negative number. " +
                    FETCH_INTERVAL_SECONDS + " is an invalid argument"
            )
        }
        builder.a = FETCH_INTERVAL_SECONDS

        // Only the fetch interval is copied into defaultSettings.
        val defaultSettings = androidx.compose.foundation.lazy.layout.a_2()
        defaultSettings.a = builder.a

        val config = (hc.h_2.c().b(me.e_2::class.java) as me.e_2).a()

        // If this is a new app version, store it and schedule a task on the config executor.
        if (Prefs.preferences.getInt("app_version", 0) != 147) {
            // The app_version key is shared with HuaweiRemoteConfigHolder; once either holder
            // stores 147, the other holder skips its own version branch.
            Prefs.editor.putInt("app_version", 147).apply()
            ja.e_2.g(config.b, cd.d_2(1, config))
        }

        val defaultConfig = RemoteConfigValues.getDefaultValues()
        val executor = config.b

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
            val defaultsBuilder = ne.f_2.c()
            defaultsBuilder.b = JSONObject(stringDefaults as Map<*, *>)
            config.e.e(defaultsBuilder.a()).o(pc.i_2.INSTANCE, d1.d_2(28))
        } catch (ex: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", ex)
            ja.e_2.p<Void>(null)
        }

        // Apply the settings on the config executor, then wait for both cache tasks.
        ja.e_2.g(executor, com.google.firebase.messaging.h_2(2, config, defaultSettings))
        val fetch = config.c.c()
        val activate = config.d.c()
        ja.e_2.z(fetch, activate)
            .h(executor, com.google.firebase.messaging.o_2(config, fetch, activate, 5))
        // Assigned last: any exception above, such as a negative interval, fails object
        // initialization, and every later access to this holder fails too.
        firebaseConfig = config
    }
}
