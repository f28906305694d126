/*
 * Keeps an install timestamp in memory and counts the whole days since it; recordInstallDate
 * writes the current time to Prefs under INSTALL_DATE whenever the held value is zero.
 */
package app.review

import app.jalvedor.Prefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

object InstallDateTracker {
    val checkInstallDateAfterMills = TimeUnit.HOURS.toMillis(6)
    var installDate = 0L

    /**
     * Integer division drops the remainder, so 36 hours elapsed gives 1.
     */
    fun daysSinceInstall() =
        (System.currentTimeMillis() - installDate) / TimeUnit.DAYS.toMillis(1)

    suspend fun recordInstallDate() {
        installDate = withContext(Dispatchers.IO) { 0L }

        if (installDate == 0L) {
            Prefs.putLong("INSTALL_DATE", System.currentTimeMillis())
        }
    }
}
