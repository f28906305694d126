package ci

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CompletableFuture

/**
 * A call callback that completes a future (kind 24): with the body of a successful response,
 * else exceptionally with the failure or the HTTP error.
 */
class i_2(@JvmField val kind: Int, @JvmField val future: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        future.completeExceptionally(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            future.complete(response.body())
        } else {
            future.completeExceptionally(HttpException(response))
        }
    }
}
