// Stand-in for Compose runtime's composition trace frame (source information and group offset); used only by library-copied kinds of TaskDispatcher.
package frames

data class TraceFrame(val sourceInfo: Any?, val offset: Int?)
