// Stand-in for gRPC's internal client call, its stream listener and the runnables it posts (shrunk names; gRPC is not served here); used only by library-copied kinds of DispatchHolder.
package rj

import java.util.concurrent.Executor

/** Listens to a client stream. */
interface w_2 {
    fun d(headers: qj.a1_2?)
    fun f(producer: yd.m_2?)
    fun h(status: qj.m1_2, progress: v_2?, trailers: qj.a1_2)
    fun n()
}

enum class v_2 { PROCESSED, REFUSED, DROPPED }

/** A deadline: a() tells whether it has passed. */
class Deadline(private val atNanos: Long) {
    fun a(): Boolean = System.nanoTime() >= atNanos
}

class CallOptions(@JvmField val a: Deadline?)

/** The stream under a call: k(insight) appends its state to [insight]. */
class ClientStream {
    fun k(insight: Any?) {}
}

class MethodInfo(@JvmField val f: qj.b1_2)

/** A client call: its executor [e], options [k], stream [l] and method [d]. */
class t_2(@JvmField val e: Executor, @JvmField val k: CallOptions, @JvmField val l: ClientStream, @JvmField val d: MethodInfo)

/** Hands headers, or messages, on to the listener. */
class p_2(@JvmField val listener: Any?, @JvmField val value: Any?) : Runnable {
    override fun run() {}
}

/** Hands the close on to the listener. */
class q(@JvmField val listener: Any?, @JvmField val status: qj.m1_2, @JvmField val trailers: qj.a1_2) : Runnable {
    override fun run() {}
}

/** Hands onReady on to the listener. */
class r_2(@JvmField val listener: Any?) : Runnable {
    override fun run() {}
}
