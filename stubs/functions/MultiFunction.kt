// Stand-in for a library's internal array-argument function (shrunk name); used only by library-copied kinds of MultiDispatcher.
package functions

class MultiFunction(@JvmField val kind: Int) {
    /** Answers the first argument. */
    fun apply(args: Array<Any?>): Any? = args.firstOrNull()
}
