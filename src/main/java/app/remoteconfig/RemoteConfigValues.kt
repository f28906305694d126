/*
 * Reads typed remote config parameters from whichever backend is in use and defines the default
 * value for every key. Each getter checks PlayServicesCheck.AVAILABLE and reads the Firebase
 * holder when it is true, otherwise the Huawei holder. Touching either holder first initialises
 * it, which clears stored config when the stored app version differs and installs
 * getDefaultValues. fetchRemoteConfig starts a fetch on the same backend and routes its outcome
 * through RemoteConfigFetchCallback. The ad getters combine a remote flag with the install age, so
 * ads stay off until daysSinceInstall reaches config_ads_postpone.
 */
package app.remoteconfig

import app.jalvedor.RefreshIntervals
import app.jalvedor.SportPrefs
import app.config.PlayServicesCheck
import app.review.InstallDateTracker
import com.taltanix.bw.data.enums.odds.OddsRemoteConfig
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import java.util.concurrent.TimeUnit

/**
 * The single source of truth for all remote config parameter keys,
 * defaults, and typed accessor methods.
 *
 * Both [FirebaseRemoteConfigHolder] and [HuaweiRemoteConfigHolder] delegate
 * to [getDefaultValues] so that the parameter schema is defined in exactly one place.
 *
 * All typed getters select the correct backend (Firebase vs Huawei) automatically
 * via [PlayServicesCheck.AVAILABLE].
 */
object RemoteConfigValues {
    const val FLAG_NONE: Int = 0

    val FETCH_INTERVAL_SECONDS: Long

    init {
        TimeUnit.MINUTES.toSeconds(15)
        // Sixty minutes converts to 3600 seconds, which the Firebase holder reads as its minimum
        // fetch interval and rejects if negative.
        FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(60)
    }

    /**
     * JvmStatic lets Java call this on the class itself. On the Firebase path, fetchAndActivate
     * honours the holder's minimum interval, so a call within an hour of the last fetch may be
     * served from the cache; the callback then learns whether activation changed any value.
     */
    @JvmStatic
    fun fetchRemoteConfig(listener: RemoteConfigListener?) {
        if (PlayServicesCheck.AVAILABLE) {
            val config = FirebaseRemoteConfigHolder.firebaseConfig
            // Fetch with the stored minimum interval, then activate what was fetched.
            config.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigFetchCallback(listener))
        } else {
            // The HMS fetch only downloads values; they reach the getters once the success
            // callback applies them to the config.
            val fetchTask = HuaweiRemoteConfigHolder.huaweiConfig.fetch()
            val innerListener = RemoteConfigFetchCallback(listener)
            // Each listener slot of the HMS task gets its own callback instance.
            fetchTask.addOnSuccessListener(innerListener)
            val secondListener = RemoteConfigFetchCallback(listener)
            fetchTask.addOnFailureListener(secondListener)
        }
    }

    /**
     * Defaults to 0, so until a remote value arrives ads are not postponed at all.
     */
    fun getAdsPostponeTime(): Long {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getLong("config_ads_postpone")
        }
        return HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("config_ads_postpone")
    }

    /**
     * Reads betting_tools, which defaults to 0 before any fetch.
     */
    fun getLanteTix(): Long {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getLong("betting_tools")
        }
        return HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("betting_tools")
    }

    /**
     * Example: with config_ads_postpone 3 and daysSinceInstall 2, this returns false without
     * reading config_enable_ads; from day 3 on it returns that flag, whose default is false.
     */
    fun areAdsEnabled(): Boolean {
        val postponeTime = getAdsPostponeTime()
        val daysSinceInstall = InstallDateTracker.daysSinceInstall()
        if (daysSinceInstall >= postponeTime) {
            if (PlayServicesCheck.AVAILABLE) {
                return FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("config_enable_ads")
            }
            // On Huawei the boolean goes through MatchDetailUtils.getConfigBoolean with the
            // config, the key and a label, not through the config directly.
            return MatchDetailUtils.getConfigBoolean(
                HuaweiRemoteConfigHolder.huaweiConfig,
                "config_enable_ads",
                "getValueAsBoolean(...)"
            )
        }
        return false
    }

    /**
     * Same postponement rule as areAdsEnabled, applied to config_enable_apuestas_ads; the
     * postponement value is read again on each call.
     */
    fun areApuestasAdsEnabled(): Boolean {
        val postponeTime = getAdsPostponeTime()
        val daysSinceInstall = InstallDateTracker.daysSinceInstall()
        if (daysSinceInstall >= postponeTime) {
            if (PlayServicesCheck.AVAILABLE) {
                return FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("config_enable_apuestas_ads")
            }
            return MatchDetailUtils.getConfigBoolean(
                HuaweiRemoteConfigHolder.huaweiConfig,
                "config_enable_apuestas_ads",
                "getValueAsBoolean(...)"
            )
        }
        return false
    }

    fun getNewsFansUrl(): String {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getString("news_betway_fans_url")
        }
        return HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("news_betway_fans_url")
    }

    /**
     * Returned as the raw string, with "11" as the default; no parsing happens here.
     */
    fun getOddsProviderIds(): String {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getString("config_odds_provider_ids")
        }
        return HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("config_odds_provider_ids")
    }

    /**
     * Parsing is left to SportPrefs.parseSports; the default lists seven sport names separated by
     * commas with no spaces.
     */
    fun getSports(): ArrayList<Sport> {
        if (PlayServicesCheck.AVAILABLE) {
            val sportsString = FirebaseRemoteConfigHolder.firebaseConfig.getString("config_sports")
            return SportPrefs.parseSports(sportsString)
        }
        val sportsString = HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("config_sports")
        return SportPrefs.parseSports(sportsString)
    }

    /**
     * The numeric flag is mapped by OddsRemoteConfig.fromId, and its default is the id of
     * DISABLED.
     */
    fun getOddsRemoteConfig(): OddsRemoteConfig {
        if (PlayServicesCheck.AVAILABLE) {
            val value = FirebaseRemoteConfigHolder.firebaseConfig.getLong("config_enable_odds")
            return OddsRemoteConfig.fromId(value)
        }
        val value = HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("config_enable_odds")
        return OddsRemoteConfig.fromId(value)
    }

    fun getMenuJuegos(): String {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getString("config_menu_juegos")
        }
        return HuaweiRemoteConfigHolder.huaweiConfig.getValueAsString("config_menu_juegos")
    }

    /**
     * Defaults to false, so nothing is blocked until the backend says so.
     */
    fun isCountryBlocked(): Boolean {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("block_country")
        }
        return MatchDetailUtils.getConfigBoolean(
            HuaweiRemoteConfigHolder.huaweiConfig,
            "block_country",
            "getValueAsBoolean(...)"
        )
    }

    /** The remote flag for Spain, where odds obey the gambling law (see odds.OddsFeatureFlags). */
    fun isCountrySpain(): Boolean {
        if (PlayServicesCheck.AVAILABLE) {
            return FirebaseRemoteConfigHolder.firebaseConfig.getBoolean("config_country_spain")
        }
        return MatchDetailUtils.getConfigBoolean(
            HuaweiRemoteConfigHolder.huaweiConfig,
            "config_country_spain",
            "getValueAsBoolean(...)"
        )
    }

    /**
     * Returns all remote config parameter keys and their default values.
     * Shared as the single definition of the remote config schema for both GMS and HMS.
     */
    fun getDefaultValues(): HashMap<String, Any> {
        // Builds a fresh map on every call, so each holder gets its own copy. Values keep their
        // Kotlin types (Long, Boolean, String, Int); the Firebase holder turns each into a string,
        // while the Huawei holder passes the map unchanged.
        val info = HashMap<String, Any>()

        // ── Core betting & ads ───────────────────────────────────────────
        info.put("betting_tools", 0L)
        info.put("config_enable_ads", false)
        info.put("config_enable_apuestas_ads", false)
        info.put("config_ads_delay", 0L)
        info.put("config_ads_height", 50L)
        info.put("config_ads_postpone", 0L)
        info.put("config_ad_url", "https://static.demo.example/ads/banner.html")
        // Stored as the enum's id, so before any fetch getOddsRemoteConfig passes DISABLED's id to
        // fromId.
        info.put("config_enable_odds", OddsRemoteConfig.DISABLED.id)
        info.put("config_enable_bet_slip", false)
        info.put("config_betway_app_link", "")

        // ── Country flags / geo-blocking ─────────────────────────────────
        info.put("country_code", "")
        info.put("block_country", false)
        info.put("config_country_brazil", false)
        info.put("config_country_canada", false)
        info.put("config_country_germany", false)
        info.put("config_country_india", false)
        info.put("config_country_mexico", false)
        info.put("config_country_spain", false)
        info.put("config_country_united_states", false)

        info.put("config_menu_promotion_links", "")
        info.put("config_drawer_promotion_links", "")
        info.put("config_menu_juegos", "")
        info.put("config_odds_provider_ids", "11")
        info.put("config_sports", "SOCCER,ICE_HOCKEY,CRICKET,TENNIS,RUGBY_UNION,BASKETBALL,BASEBALL")
        // These three defaults are taken from RefreshIntervals at the moment the map is built, so
        // later changes there do not reach holders already set up.
        info.put("config_interval_short", RefreshIntervals.shortIntervalMs)
        info.put("config_interval_medium", RefreshIntervals.mediumIntervalMs)
        info.put("config_interval_long", RefreshIntervals.longIntervalMs)
        info.put("config_search_whisperer_items", "")
        info.put("config_search_whisperer_urls", "")
        info.put("config_quiz_url", "")
        info.put("drawer_aviator_url", "")
        info.put("drawer_betway_select_url", "")
        info.put("feedback_url", "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/viewform?usp=sf_link")

        // An empty JSON array held as text, unlike the empty strings used for most other config
        // blobs.
        info.put("featured_matches_config", "[]")

        info.put("menu_bottom_custom_item", "")

        info.put("news_betway_fans_url", "")

        info.put("news_show_fans_first", true)

        info.put("onboarding_config", "")

        info.put("predictor_config", "")

        info.put("sales_force_enabled", false)

        info.put("tv_channels", false)
        // An Int, unlike the Long numbers above; the Firebase holder stringifies it like every
        // other value.
        info.put("user_age", 18)
        info.put("user_comments", "")
        info.put("user_enabled", false)
        info.put("is_odds_default_format_american", false)

        return info
    }
}
