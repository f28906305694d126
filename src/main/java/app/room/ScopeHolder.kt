package app.room

import kotlinx.coroutines.CoroutineScope

/**
 * A database being closed: the scope its work runs in, its close callback, and its connections
 * (primary pool, optional reader).
 */
abstract class ScopeHolder(
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val connectionManager: Connections
) {
    abstract fun onClose()

    class Connections(@JvmField val primary: Any, @JvmField val secondary: Any?)
}
