// Stand-in for gRPC's Metadata, Status, Status.Code, MethodDescriptor type and call listener (shrunk names; gRPC is not served here); used only by library-copied kinds of DispatchHolder.
package qj

/** Call headers or trailers. */
class a1_2

enum class l1_2 { OK, CANCELLED, DEADLINE_EXCEEDED }

/** A call status: [a] its code. */
class m1_2(@JvmField val a: l1_2, @JvmField val description: String?) {
    /** The same code with another description. */
    fun b(description: String): m1_2 = m1_2(a, description)

    companion object {
        @JvmField val h = m1_2(l1_2.DEADLINE_EXCEEDED, null)
    }
}

enum class b1_2 {
    UNARY, CLIENT_STREAMING, SERVER_STREAMING, BIDI_STREAMING;

    fun clientSendsOneMessage(): Boolean = this == UNARY || this == SERVER_STREAMING
}

/** The application's listener of a call. */
interface x_2
