// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package composable

class KeyedLambda(val key: Int, val block: Any?, val tracked: Boolean)
