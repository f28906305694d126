package app.util

/** Fails with the message when a state that callers require does not hold. */
object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
