/*
 * Supplies polling intervals in milliseconds. They are read from Firebase Remote Config when Play
 * Services are available and from the Huawei remote config otherwise, and each is clamped to a
 * floor of minIntervalMs.
 */
package app.jalvedor

import app.config.PlayServicesCheck
import app.remoteconfig.FirebaseRemoteConfigHolder
import app.remoteconfig.HuaweiRemoteConfigHolder
import java.util.concurrent.TimeUnit

object RefreshIntervals {
    val minIntervalMs: Long = TimeUnit.SECONDS.toMillis(10)
    val shortIntervalMs: Long = TimeUnit.SECONDS.toMillis(15)
    val mediumIntervalMs: Long = TimeUnit.SECONDS.toMillis(30)
    val longIntervalMs: Long = TimeUnit.MINUTES.toMillis(5)

    /** A live match's detail refreshes on the short interval, a line-up (not started) one on the medium. */
    val matchDetailInLiveMatchMilliseconds: Long get() = getShortInterval()
    val matchDetailInLineUpMatchMilliseconds: Long get() = getMediumInterval()

    /**
     * Each getter reads its remote key on every call, so a newly fetched value applies at the next
     * read.
     */
    fun getLongInterval(): Long {
        val interval: Long = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getLong("config_interval_long")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("config_interval_long")
        }
        // Clamp example: a remote value of 5000 ms or 0 becomes 10000 ms, so polling never runs
        // faster than once every ten seconds.
        if (interval < minIntervalMs) return minIntervalMs
        return interval
    }

    fun getShortInterval(): Long {
        val interval: Long = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getLong("config_interval_short")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("config_interval_short")
        }
        if (interval < minIntervalMs) return minIntervalMs
        return interval
    }

    fun getMediumInterval(): Long {
        val interval: Long = if (PlayServicesCheck.AVAILABLE) {
            FirebaseRemoteConfigHolder.firebaseConfig.getLong("config_interval_medium")
        } else {
            HuaweiRemoteConfigHolder.huaweiConfig.getValueAsLong("config_interval_medium")
        }
        if (interval < minIntervalMs) return minIntervalMs
        return interval
    }
}
