package app.errors

/** Fails the current step with an IllegalStateException carrying the message. */
object ClickListener {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}
