// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package registry

class Registration(val key: Any?)
class Registry {
    val registrations: MutableList<Registration> = ArrayList()
    fun unregister(registration: Registration) { registrations.remove(registration) }
}
