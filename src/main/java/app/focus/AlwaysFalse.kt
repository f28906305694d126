/*
 * Shared zero-argument function whose invoke returns false on every call.
 */
package app.focus

object AlwaysFalse : Function0<Boolean> {
    override fun invoke(): Boolean = false
}
