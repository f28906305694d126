// Stand-in for Glide's internal model loader built from a data opener (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package w6

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.ModelLoader

/** Handles no model, so Glide passes over it. */
class c_2(@JvmField val kind: Int, @JvmField val opener: z_2) : ModelLoader<Any, Any> {
    override fun buildLoadData(model: Any, width: Int, height: Int, options: Options): ModelLoader.LoadData<Any>? = null

    override fun handles(model: Any): Boolean = false
}
