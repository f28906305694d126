// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package tasks

class TaggedSuspendLambda(
    val first: Any?,
    val second: Any?,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Int
) {
    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? {
        val sender = first as channels.ChannelSender
        return channels.ChannelResultHolder(sender.channel.trySend(second))
    }
}
