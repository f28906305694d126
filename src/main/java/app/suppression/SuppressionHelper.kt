/*
 * Adds and reads suppressed exceptions through nullable function references held in
 * SuppressionMethods. When a reference is null, adding does nothing and reading returns an empty
 * list.
 */
package app.suppression

open class SuppressionHelper() {
    constructor(i: Int) : this()

    public open fun addSuppressed(cause: Throwable, exception: Throwable) {
        SuppressionMethods.addSuppressed?.invoke(cause, exception)
    }

    public open fun getSuppressed(exception: Throwable): List<Throwable> {
        val result = SuppressionMethods.getSuppressed?.invoke(exception)
        return if (result != null) {
            // This cast assumes the invoked reference returns an Array<Throwable>.
            val objects: Array<Throwable> = result as Array<Throwable>
            objects.asList()
        } else {
            emptyList<Throwable>()
        }
    }
}
