// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package scroll

/**
 * Bare holders and interfaces for scroll dispatch; only ScrollLogic.dispatchScroll has logic,
 * passing its arguments unchanged to the subclass's dispatch.
 */
class AnalyticsService {
    var pendingDelta: Float = 0.0f
}
class DragEvent(val delta: Long)
class PendingRequest(val key: Any?)
enum class ScrollAxis { Vertical, Horizontal }
interface ScrollableStateLike {
    fun canScrollForward(): Boolean
    fun canScrollBackward(): Boolean
}
interface OverscrollLike {
    fun applyToScroll(delta: Float, source: Int, performScroll: Any?): Any?
}
abstract class ScrollLogic(
    val orientation: ScrollAxis,
    val state: ScrollableStateLike,
    val overscroll: OverscrollLike?
) {
    var source: Int = 1
    var scope: Any? = null
    abstract val scrollAction: Any?
    abstract fun dispatch(scope: Any?, delta: Float, source: Int): Float
    companion object {
        fun dispatchScroll(logic: ScrollLogic, scope: Any?, delta: Float, source: Int): Float =
            logic.dispatch(scope, delta, source)
    }
}
class ScrollDispatcher(val logic: ScrollLogic)
interface FlingChannel {
    fun trySend(element: Any?): Any?
}
abstract class ScrollingNode {
    var flingChannel: FlingChannel? = null
}
class VelocityEvent(val velocity: Long)
