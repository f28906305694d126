// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package futures

class DelegateFuture(val delegate: java.util.concurrent.Future<*>)
abstract class FutureHolder {
    var cancelled: Boolean = false
    var future: DelegateFuture? = null
    var tag: Any? = null
    var listener: Any? = null
    abstract fun setException(error: Throwable): Boolean
    abstract fun set(value: Any?): Boolean
}
