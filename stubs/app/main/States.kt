// Stand-in for a library's internal sealed state (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package app.main

/** A state with its rank [a]. */
open class c1_2(@JvmField val a: Int)

/** The initial state. */
object d1_2 {
    @JvmField val b: c1_2 = c1_2(0)
}

/** A state any new state replaces. */
class v0_2(a: Int) : c1_2(a)

/** A state replaced only by a higher rank. */
class b_2(a: Int) : c1_2(a)

/** A final state, kept. */
class k0_2(a: Int) : c1_2(a)
