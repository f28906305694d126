// Stand-in for Room's connection-pool holder of the SQLite driver (private in Room); used only by library-copied kinds of TaskDispatcher.
package sqlite

class DriverHolder(@JvmField val driver: Any?)
