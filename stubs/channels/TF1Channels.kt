// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package channels

class ChannelFailure(val cause: Throwable? = null)
class ChannelResultHolder(val value: Any?)
interface Sender
interface MessageChannel {
    fun trySend(element: Any?): Any?
    fun tryReceive(): Any?
    fun close(cause: Throwable?, cancel: Boolean): Boolean
}
class ChannelSender(val channel: MessageChannel) : Sender
