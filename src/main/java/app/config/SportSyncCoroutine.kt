package app.config

import app.jalvedor.SubscriptionManager
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type

/**
 * Loads the subscriptions of a sport and caches its stage subscriptions.
 */
class SportSyncCoroutine(private val sport: Sport) {
    fun run() {
        val manager = SubscriptionManager
        val type = Type.MATCH
        // Match subscriptions are refreshed before any type is loaded.
        manager.refreshSubscriptions(sport, type)
        manager.loadSubscriptions(sport, type)
        manager.loadSubscriptions(sport, Type.TEAM)
        val stageType = Type.STAGE
        manager.loadSubscriptions(sport, stageType)
        val key = SubscriptionManager.cacheKey(sport, stageType)
        val cache = SubscriptionManager.idsCache
        // Read the stage ids from the database only when they are not cached yet
        if (cache[key] == null) {
            val dao = SubscriptionManager.database.subscriptionDao()
            // A missing DAO stores an empty list, so the key counts as cached and later runs do
            // not query the database.
            cache[key] = dao?.getIds(sport.id, stageType.id)?.toMutableList() ?: emptyList()
        }
    }
}
