// Stand-in for Compose animation-core's internal animations per vector dimension and float spec (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package w

/** A float animation spec. */
interface o_2

/** A spring spec with its damping ratio and visibility threshold. */
class p_2(@JvmField val dampingRatio: Float, @JvmField val visibilityThreshold: Float) : o_2

/** The spec for each dimension. */
interface i_2 {
    fun get(index: Int): o_2
}
