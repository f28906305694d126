// Stand-in for Compose foundation's internal scroll dispatch (shrunk name; not in the served
// version); used only by library-copied code of app.viewmodel.factory.TraversalLambda.
package y

object a1_2 {
    /** Scrolls by offset from the given source through the scope and returns the part consumed: all of it. */
    @JvmStatic
    fun a(logic: j.Logic, scope: Any?, offset: Long, source: Int): Long = offset
}
