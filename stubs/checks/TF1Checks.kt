// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package checks

object Errors {
    fun reportIllegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
