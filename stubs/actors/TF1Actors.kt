// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package actors

class MessageQueueOwner(val messageQueue: Any?)
