// Stand-in for Compose UI's ModifierLocalManager (its fields and consumer invalidation are private):
// the inserted/removed nodes and keys, and the invalidated flag DispatchFunction0 (kind 13) clears.
package app.modifierlocal

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier

class LocalInvalidationManager {
    @JvmField
    val insertedNodes: MutableVector<Any?> = mutableVectorOf()

    @JvmField
    val insertedKeys: MutableVector<Any?> = mutableVectorOf()

    @JvmField
    val removedNodes: MutableVector<Any?> = mutableVectorOf()

    @JvmField
    val removedKeys: MutableVector<Any?> = mutableVectorOf()

    @JvmField
    var invalidated: Boolean = false

    companion object {
        /** Tells the consumers of key below node that it changed. */
        @JvmStatic
        fun invalidateConsumers(node: Modifier.Node, key: LocalKey) {
            key.invalidations++
        }
    }
}

/** A modifier-local key. */
open class LocalKey {
    @JvmField
    var invalidations: Int = 0
}
