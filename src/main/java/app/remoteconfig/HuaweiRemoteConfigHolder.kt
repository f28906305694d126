package app.remoteconfig

import app.jalvedor.Prefs
import com.huawei.agconnect.remoteconfig.AGConnectConfig

/**
 * Holder for the Huawei Mobile Services (HMS) Remote Config instance.
 *
 * Mirrors the behaviour of [FirebaseRemoteConfigHolder] for the HMS platform:
 * - Clears the stored config when the app version changes.
 * - Applies the shared [RemoteConfigValues.getDefaultValues] map as defaults.
 */
object HuaweiRemoteConfigHolder {
    val huaweiConfig: AGConnectConfig

    init {
        val instance = AGConnectConfig.getInstance()

        // The app_version key is shared with FirebaseRemoteConfigHolder; clearAll runs only if
        // this holder sees the version change first.
        if (Prefs.preferences.getInt("app_version", 0) != 147) {
            Prefs.editor.putInt("app_version", 147).apply()
            instance.clearAll()
        }

        // Defaults are reapplied on every init, after any clearAll.
        instance.applyDefault(RemoteConfigValues.getDefaultValues())
        huaweiConfig = instance
    }
}
