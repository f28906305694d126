// Stand-in for a library's internal holder of a function (shrunk name); used only by library-copied kinds of MultiDispatcher.
package holders

class FunctionHolder(@JvmField val function: Any?)
