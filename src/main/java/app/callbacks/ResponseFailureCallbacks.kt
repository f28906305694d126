package app.callbacks

import app.network.FailureCallback
import app.observer.ResponseCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Callback of the comment calls: a body goes to [response]; a failed call, or one the server
 * refused, goes to [failure] with the server's error body (GraphQL "errors" JSON) as its message.
 */
class ResponseFailureCallbacks(
    val kind: Int,
    val response: ResponseCallback,
    val failure: FailureCallback,
) : Callback<Any?> {

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            this.response.onChanged(response.body())
        } else {
            failure.onFailure(Exception(response.errorBody()?.string()))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        failure.onFailure(t)
    }
}
