// Stand-in for a library's internal holder (shrunk name; the library is not served under this name); used only by library-copied kinds of app.adapter.DispatchAdapter (which builds it with a size) and app.main.TaskRouter (which takes it as a parameter).
package ra

class a_2(@JvmField val a: Int)
