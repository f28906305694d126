package app.response

/** Receives the stages that a loader produced (null when the load failed). */
fun interface ResponseCallback {
    fun onStagesLoaded(result: Any?)
}
