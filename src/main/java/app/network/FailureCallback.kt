package app.network

/** Receives the error of a call that failed or that the server refused. */
fun interface FailureCallback {
    fun onFailure(t: Throwable)
}
