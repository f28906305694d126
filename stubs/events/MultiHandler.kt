// Stand-in for a merged library-internal handler (shrunk name): Retrofit's private future body callback (kind 18) and Play Integrity's obfuscated service holder (other kinds); used only by library-copied kinds of MultiDispatcher.
package events

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class MultiHandler(@JvmField val kind: Int, @JvmField val payload: Any?) : Callback<Any?> {
    /** Completes the future with the body, or with an HttpException for a non-success response. */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val future = payload as CompletableFuture<Any?>
        if (response.isSuccessful) future.complete(response.body()) else future.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        @Suppress("UNCHECKED_CAST")
        (payload as CompletableFuture<Any?>).completeExceptionally(t)
    }
}
