package app.request

import app.response.ResponseCallback

/**
 * Hands a loaded result to its callback.
 */
object ResponseDispatcher {

    fun dispatch(callback: ResponseCallback, result: Any?) {
        callback.onStagesLoaded(result)
    }
}
