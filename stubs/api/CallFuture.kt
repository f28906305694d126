// Stand-in for Retrofit's private CompletableFutureCallAdapterFactory call future; used only by library-copied kinds of MultiDispatcher.
package api

import java.util.concurrent.CompletableFuture
import retrofit2.Call

/** A future for [call]'s body; cancelling it cancels the call. */
class CallFuture(private val call: Call<*>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) call.cancel()
        return super.cancel(mayInterruptIfRunning)
    }
}
