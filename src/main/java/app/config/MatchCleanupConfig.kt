/*
 * Holds the expiry window for favourite matches and starts their cleanup. scheduleCleanup reads
 * the sport's favourite match subscriptions and, only when there are any, loads the sport's stages
 * on a background coroutine. It then dispatches them to an ExpiredMatchCleaner, which removes
 * matches that started longer ago than the window.
 */
package app.config

import app.loaders.SportDataLoader
import app.jalvedor.SubscriptionManager
import app.request.ResponseDispatcher
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

object MatchCleanupConfig {

    // Match expiry time in milliseconds (2 days)
    val MATCH_EXPIRY_MILLIS = TimeUnit.DAYS.toMillis(2)
    const val DEFAULT_FLAG = 0

    /**
     * Schedules cleanup for a sport
     *
     * @param sport The sport
     */
    fun scheduleCleanup(sport: Sport) {
        // With no favourite matches the method returns at once and no stages are loaded.
        val matchIds = SubscriptionManager.loadFavoriteSubscriptions(sport, Type.MATCH)

        if (matchIds.isNotEmpty()) {
            // Each call creates a new scope on Dispatchers.Default that is not bound to any
            // lifecycle, and the method returns without waiting for the work.
            CoroutineScope(Dispatchers.Default).launch {
                // An Exception from loading or dispatching is swallowed, so a failed run leaves
                // the subscriptions as they were.
                try {
                    val stages = SportDataLoader.getStages(sport)
                    ResponseDispatcher.dispatch(ExpiredMatchCleaner(sport), stages)
                } catch (e: Exception) {
                    // Failures are ignored
                }
            }
        }
    }
}
