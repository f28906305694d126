package app.review

import app.jalvedor.JalveDorManager
import app.jalvedor.SubscriptionManager
import kotlinx.coroutines.CoroutineScope

/**
 * A start-up step run on the IO dispatcher, picked by state: 0 opens the subscriptions database
 * (SubscriptionManager) with a first read, as start-up reads it next, and 1 builds the bet slip
 * database (JalveDorManager), so that neither is done on the main thread. Arity and continuation are those of the coroutine
 * block it stands for.
 */
class StartupIoTask(
    @JvmField val arity: Int,
    @JvmField val continuation: Any?,
    @JvmField val state: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (state) {
            0 -> SubscriptionManager.getAllSubscriptions()
            else -> JalveDorManager.database
        }
    }
}
