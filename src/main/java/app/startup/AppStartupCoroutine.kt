/*
 * Runs app startup work and decides whether a launch prompt is due. shouldShowPrompt walks
 * preference-backed prompts in a fixed order, returns on the first that applies and otherwise
 * defers to the promotion check. initialise bumps the launch counter, starts AppsFlyer and
 * analytics, applies one-time notification defaults and runs two IO tasks in turn. It then
 * registers PictureDrawable handling with Glide, records the install date, refreshes the default
 * sport's subscription and, when signed in, refreshes the session.
 */
package app.startup

import android.graphics.drawable.PictureDrawable
import android.util.Log
import app.jalvedor.Prefs
import app.jalvedor.SportPrefs
import app.jalvedor.SubscriptionManager
import app.config.PlayServicesCheck
import app.log.CommonHelpers as Strings
import app.menu.PromotionChecker
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import app.remoteconfig.RemoteConfigValues
import app.review.InstallDateTracker
import app.review.StartupIoTask
import app.tracking.AnalyticsInitializer
import auth.AuthTokens
import auth.TokenType
import com.appsflyer.AppsFlyerLib
import com.bumptech.glide.Glide
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.internal.measurement.y3_2
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import decoding.PictureDecoder
import imaging.PictureTranscoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import work.model.IndexedCallback
import java.io.InputStream

object AppStartupCoroutine {

    /**
     * A prompt counts as seen once its preference holds the value it is compared with; the first
     * unseen prompt wins, so the order of the checks sets priority.
     */
    suspend fun shouldShowPrompt(): Boolean {
        // BETTING_TIPS prompt
        val savedTipsHostname = Prefs.getString("BETTING_TIPS")
        // A missing timestamp reads as 0, so this prompt needs a nonzero remote value and a stored
        // timestamp of exactly Long.MAX_VALUE.
        if (RemoteConfigValues.getLanteTix() != 0L &&
            Prefs.preferences.getLong("AGE_CONFIRMATION_TIMESTAMP", 0L) == Long.MAX_VALUE &&
            "BETTING_TIPS" != savedTipsHostname
        ) {
            return true
        }

        // Sign-up prompt
        val savedSignupHostname = Prefs.getString("DRAWER_BETWAY_PREDICTOR")
        // The saved value is compared with the country code, so a new country brings the sign-up
        // prompt back; the "null" fallback never takes part because the next check requires a
        // non-null code.
        val signupUrl = y3_2.h().countryCode ?: "null"
        if (y3_2.h().countryCode != null && y3_2.h().signUpUrl != null &&
            signupUrl != savedSignupHostname
        ) {
            return true
        }

        // TV_CHANNELS prompt
        val savedTvHostname = Prefs.getString("TV_CHANNELS")
        // Devices with Play Services read the flag from Firebase Remote Config, others from the
        // Huawei config.
        val tvChannelsEnabled = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("tv_channels")
        } else {
            MatchDetailUtils.valueAsBoolean(
                HuaweiRemoteConfigHolder.huaweiConfig,
                "tv_channels",
                "getValueAsBoolean(...)"
            )
        }
        if (tvChannelsEnabled &&
            "TV_CHANNELS" != savedTvHostname
        ) {
            return true
        }

        // Promotion check
        return PromotionChecker.hasPromotion()
    }

    fun isPositive(value: Int): Boolean = value > 0

    suspend fun initialise() {
        val context = f_2.i()

        // Launches so far, and whether the feedback survey is still to be answered: MainActivity
        // shows it from the third launch on.
        e_2.a = Prefs.preferences.getLong("LAUNCH_COUNT", 0L) + 1
        Prefs.putLong("LAUNCH_COUNT", e_2.a)
        e_2.c = Prefs.getBooleanDefaultTrue("FEEDBACK_SHOW")

        // Failures are only reported, so the rest of startup still runs.
        try {
            AppsFlyerLib.getInstance().setDebugLog(false)
            AppsFlyerLib.getInstance().setOutOfStore(
                if (PlayServicesCheck.AVAILABLE) "Google" else "Huawei"
            )
            AppsFlyerLib.getInstance().init("YOUR_APPSFLYER_DEV_KEY", null, context)
            AppsFlyerLib.getInstance().start(context)
        } catch (e: Exception) {
            Strings.reportException(e, "exception", e)
        }

        AnalyticsInitializer.initialize(context)

        // Turn off baseball period start/end notifications once
        if (Prefs.getBooleanDefaultTrue("setDefaultNotificationSettings_ONCE_KEY")) {
            // The flag is cleared first, so the baseball defaults are written on the first run
            // only and later user choices stay untouched.
            Prefs.putBoolean("setDefaultNotificationSettings_ONCE_KEY", false)
            Prefs.putBoolean(
                f_2.j(Sport.BASEBALL, "NOTIFICATION_MATCH_PERIOD_START"),
                false
            )
            Prefs.putBoolean(
                f_2.j(Sport.BASEBALL, "NOTIFICATION_MATCH_PERIOD_END"),
                false
            )
        }

        // Each task runs on the IO dispatcher and initialise suspends until it returns, so the
        // second starts only after the first finishes.
        withContext(Dispatchers.IO, StartupIoTask(2, null, 0))

        withContext(Dispatchers.IO, StartupIoTask(2, null, 1))

        // Register PictureDrawable decoding with Glide
        val glide = Glide.get(f_2.i())
        val registry = glide.registry
        registry.register(
            PictureDrawable::class.java,
            PictureDrawable::class.java,
            PictureTranscoder(5)
        )
        // append places this decoder after any already registered for InputStream to
        // PictureDrawable in that bucket, so those are tried first.
        registry.append(
            "legacy_append",
            InputStream::class.java,
            PictureDrawable::class.java,
            PictureDecoder(1)
        )

        InstallDateTracker.recordInstallDate()

        SubscriptionManager.refreshSport(SportPrefs.defaultSport)
        // Log token expiry and refresh the session when signed in
        val authContext = f_2.i()
        // Without a stored preferred username nothing is refreshed and only a message is logged.
        if (AuthTokens.hasPreferredUsername()) {
            Log.d(
                "AuthWrapper",
                "init: Access token will expire: ${AuthTokens.formatEpochSeconds(AuthTokens.getTokenExpiry(TokenType.ACCESS))}"
            )
            Log.d(
                "AuthWrapper",
                "init: Refresh token will expire: ${AuthTokens.formatEpochSeconds(AuthTokens.getTokenExpiry(TokenType.REFRESH))}"
            )
            AuthTokens.refreshToken(authContext, IndexedCallback(15))
        } else {
            Log.d("AuthWrapper", "init: User is not sign in.")
        }
    }
}
