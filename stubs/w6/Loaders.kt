// Stand-in for Glide's internal model loader factory, multi-factory, loaders and model cache (shrunk names); used only by library-copied kinds of app.main.TaskRouter.
package w6

import android.content.res.Resources

/** The factory of loaders handed to a loader factory. */
class x_2

/** A model loader. */
interface r_2

/** Builds a loader with the given factory. */
interface s_2 {
    fun g(factory: x_2): r_2
}

/** A cache of models with its size. */
class o_2(@JvmField val size: Long)

/** The resource loader over the given resources and its opener. */
class b_2(@JvmField val resources: Resources?, @JvmField val opener: Any?) : r_2

/** The openers a resource loader takes. */
object a0_2 {
    @JvmField val b: Any = Any()
}
