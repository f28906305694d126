// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package vectors

class MutableNodeVector {
    val items: MutableList<Any?> = ArrayList()
    fun remove(element: Any?): Boolean = items.remove(element)
}
