// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package datastore

class UpdateMessage(val ack: kotlinx.coroutines.CompletableDeferred<Any?>)
