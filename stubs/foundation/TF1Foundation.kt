// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package foundation

class ViewIdMatcher(val id: Int, val mode: Int) : (android.view.View) -> Boolean {
    override fun invoke(view: android.view.View): Boolean = view.id == id
}
