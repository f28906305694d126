// Stand-in for gRPC's PerfMark tracing hooks (shrunk name; not served here); used only by library-copied kinds of DispatchHolder. Records nothing.
package yj

object b_2 {
    /** The task closeable a traced block ends with. */
    @JvmField val a: Any = Any()
    @JvmStatic fun a() {}
    @JvmStatic fun b() {}
    @JvmStatic fun c() {}
}
