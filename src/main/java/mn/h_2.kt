package mn

import retrofit2.Call
import java.util.concurrent.CompletableFuture

/** A future for the body of a call; cancelling it with interruption cancels the call too. */
class h_2(@JvmField val call: Call<Any?>) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
