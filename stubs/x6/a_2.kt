// Stand-in for Glide's internal URL loader over a model cache holder (shrunk name); used only by library-copied kinds of app.main.TaskRouter.
package x6

class a_2(@JvmField val cache: Any?) : w6.r_2
