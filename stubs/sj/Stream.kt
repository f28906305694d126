// Stand-in for gRPC OkHttp's internal client stream, its sink and transport (gRPC is not served here) (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package sj

/** A method descriptor: [g] its full name. */
class MethodInfo(@JvmField val g: Any?)

/** The transport state the stream writes through; [w] is its lock. */
class StreamState {
    @JvmField val w = Any()
}

/** The client stream: [m] its method, [t] set when it used GET, [q] its state. */
class m_2(@JvmField val m: MethodInfo) {
    @JvmField var t: Boolean = false
    @JvmField val q = StreamState()
}

object l_2 {
    /** Starts the stream with its headers and path; the stand-in has no transport to start on. */
    @JvmStatic
    fun j(state: StreamState, headers: qj.a1_2, path: String) {
    }
}
