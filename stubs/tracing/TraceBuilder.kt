// Stand-in for Compose runtime's composition trace builder over a SlotWriter; used only by library-copied kinds of TaskDispatcher.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package tracing

import androidx.compose.runtime.SlotWriter
import frames.TraceFrame

object TraceBuilder {
    /** One frame per group from [group] up to the root, each carrying the group index as its offset. */
    @JvmStatic
    fun build(writer: SlotWriter, sourceInfo: Any?, group: Int, child: Any?): List<TraceFrame> {
        val frames = ArrayList<TraceFrame>()
        var current = group
        while (current >= 0) {
            frames.add(TraceFrame(sourceInfo, current))
            current = writer.parent(current)
        }
        return frames.asReversed()
    }
}
