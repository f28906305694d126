package ci

import mn.d_2
import mn.f_2
import mn.q0_2
import java.util.concurrent.CompletableFuture

/**
 * A call callback that completes a future (kind 24): with the body of a successful response,
 * else exceptionally with the failure or the HTTP status.
 */
class i_2(@JvmField val kind: Int, @JvmField val future: CompletableFuture<Any?>) : f_2 {
    override fun e(call: d_2, t: Throwable) {
        future.completeExceptionally(t)
    }

    override fun m(call: d_2, response: q0_2) {
        if (response.a.t) {
            future.complete(response.b)
        } else {
            future.completeExceptionally(IllegalStateException("HTTP " + response.a.g))
        }
    }
}
