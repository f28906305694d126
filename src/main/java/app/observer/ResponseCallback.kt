package app.observer

/** Receives the parsed body of a call that succeeded. */
fun interface ResponseCallback {
    fun onChanged(value: Any?)
}
