// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package tracking

/**
 * Velocity here comes only from the earliest and latest of the last 20 samples, clamped; equal
 * times give 0.
 */
class AxisVelocityTracker {
    var samples: Array<velocity.VelocitySample?> = arrayOfNulls(20)
    var sampleIndex: Int = 0
    fun addSample(sample: velocity.VelocitySample) {
        samples[sampleIndex] = sample
        sampleIndex = (sampleIndex + 1) % samples.size
    }
    fun computeVelocity(maximumVelocity: Float): Float {
        var first: velocity.VelocitySample? = null
        var last: velocity.VelocitySample? = null
        for (s in samples) {
            if (s == null) continue
            if (first == null || s.time < first.time) first = s
            if (last == null || s.time > last.time) last = s
        }
        if (first == null || last == null || last.time == first.time) return 0f
        val v = (last.value - first.value) / ((last.time - first.time) / 1000f)
        return v.coerceIn(-maximumVelocity, maximumVelocity)
    }
}
