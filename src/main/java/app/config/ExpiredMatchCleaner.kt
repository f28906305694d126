/*
 * Response callback that takes a loaded list of stages and drops this sport's subscriptions to
 * matches that have gone stale. It gathers the matches of every stage and keeps those that have an
 * id, whose status passes MatchOverallStatus.canBeSubscribed and whose start lies more than
 * MatchCleanupConfig.MATCH_EXPIRY_MILLIS in the past. It then passes their ids to
 * SubscriptionManager in a single call.
 */
package app.config

import app.jalvedor.SubscriptionManager
import app.response.ResponseCallback
import dates.DateUtils
import com.taltanix.bw.data.models.api.main.Stage
import com.taltanix.bw.root.data.enums.Sport
import com.taltanix.bw.root.data.enums.Type
import com.taltanix.bw.root.data.enums.match.MatchOverallStatus

class ExpiredMatchCleaner(private val sport: Sport) : ResponseCallback {
    override fun onStagesLoaded(result: Any?) {
        // A null result ends the callback without touching any subscription.
        result ?: return
        @Suppress("UNCHECKED_CAST")
        val stages = result as ArrayList<Stage>
        val expiredIds =
            stages
                .filter { it.matches != null }
                .flatMap { it.matches!! }
                .filter { match ->
                    val id = match.id
                    val startTimestamp = DateUtils.toMillis(match.start)
                    val statusAllowsSubscription = MatchOverallStatus.canBeSubscribed(match.overallStatus)
                    val defaultFlag = MatchCleanupConfig.DEFAULT_FLAG
                    // With the two-day window of 172,800,000 ms, a match that started three days
                    // ago counts as expired and one that started yesterday does not.
                    val isExpired = startTimestamp < System.currentTimeMillis() - MatchCleanupConfig.MATCH_EXPIRY_MILLIS

                    statusAllowsSubscription && id != null && isExpired
                }.map { it.id!! }
        // The manager is called only when at least one match id qualified.
        if (expiredIds.isNotEmpty()) {
            SubscriptionManager.removeSubscriptions(sport, Type.MATCH, expiredIds)
        }
    }
}
