package app.callback

/** Receives the parsed body of a call (null when the call failed or had no body). */
fun interface ResultCallback {
    fun onResult(result: Any?)
}
