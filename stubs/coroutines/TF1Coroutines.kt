// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package coroutines

object Coroutines {
    @Suppress("UNCHECKED_CAST")
    fun runBlocking(context: kotlin.coroutines.CoroutineContext, block: Any?): Any? =
        kotlinx.coroutines.runBlocking(context) {
            if (block is tasks.TaggedSuspendLambda) block.invoke(this)
            else (block as suspend kotlinx.coroutines.CoroutineScope.() -> Any?).invoke(this)
        }
}
class FailedResult(val cause: Throwable, handled: Boolean) {
    var handled: Boolean = handled
}
interface JobSource<T> {
    fun completedValue(): T
}
