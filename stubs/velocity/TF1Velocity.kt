// Stand-in for Compose ui's 2D VelocityTracker internals (its per-axis trackers are private), used
// only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package velocity

class VelocitySample(val time: Long, val value: Float)

class PlanarVelocityTracker {
    val xTracker: Any? = tracking.AxisVelocityTracker()
    val yTracker: Any? = tracking.AxisVelocityTracker()
    var lastEventTime: Long = 0L

    /** Records the change's position on both axis trackers. */
    fun add(change: androidx.compose.ui.input.pointer.PointerInputChange) {
        val time = change.uptimeMillis
        val x = xTracker as tracking.AxisVelocityTracker
        val y = yTracker as tracking.AxisVelocityTracker
        x.addSample(VelocitySample(time, change.position.x))
        y.addSample(VelocitySample(time, change.position.y))
        lastEventTime = time
    }
}
