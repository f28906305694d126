// Stand-in for Compose runtime's source-information frames of a composition trace; used only by library-copied kinds of TaskDispatcher.
package changelog

import frames.TraceFrame

class FrameSource(@JvmField val frames: List<TraceFrame>) {
    /** The frames this source adds to a trace; the offset is the group offset they follow. */
    fun framesFor(offset: Int?): List<TraceFrame> = frames
}
