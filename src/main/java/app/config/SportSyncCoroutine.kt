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
        manager.loadUnnotifiedSubscriptions(sport, type)
        manager.loadNotifiedSubscriptions(sport, type)
        manager.loadNotifiedSubscriptions(sport, Type.TEAM)
        val stageType = Type.STAGE
        manager.loadNotifiedSubscriptions(sport, stageType)
        // The favourite stage ids are read from the database only when they are not cached yet.
        manager.loadFavoriteSubscriptions(sport, stageType)
    }
}
