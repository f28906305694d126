// Stand-in for Glide's internal data opener of a model loader factory (shrunk name); used only by library-copied kinds of app.adapter.DispatchAdapter.
package w6

class z_2(@JvmField val kind: Int)
