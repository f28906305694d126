// Stand-in for a Compose foundation modifier node that caches its laid-out content (private library
// member); DispatchFunction0 (kind 3) clears the cache and invalidates the node.
package app.foundation

import androidx.compose.ui.Modifier

open class ContentNode : Modifier.Node() {
    @JvmField
    var cachedLayout: Any? = null
}
