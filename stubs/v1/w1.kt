// Stand-in for ProfileInstaller's internal diagnostics callback (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package v1

interface w1 {
    /** A diagnostic was received. */
    fun f()

    /** A result code was received, with its data. */
    fun h(i: Int, obj: Any?)
}
