package app.viewmodel

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Sends the request and hands its body to [onResult] on a background thread; a failed request or
 * an error status hands over null.
 */
internal fun <T> Call<T>.load(onResult: (T?) -> Unit) = enqueue(object : Callback<T> {
    override fun onResponse(call: Call<T>, response: Response<T>) = onResult(response.body())
    override fun onFailure(call: Call<T>, t: Throwable) = onResult(null)
})
