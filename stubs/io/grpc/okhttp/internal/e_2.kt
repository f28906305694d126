// Stand-in for gRPC's InsightBuilder (shrunk name; not served here); used only by library-copied kinds of DispatchHolder.
package io.grpc.okhttp.internal

class e_2(@JvmField val kind: Int) {
    private val parts = ArrayList<String>()
    override fun toString(): String = parts.joinToString(", ", "[", "]")
}
