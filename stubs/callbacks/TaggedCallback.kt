// Stand-in for Compose UI's internal draw transform of CanvasDrawScope (shrunk name); used only by library-copied kinds of MultiTypeHolder.
package callbacks

class TaggedCallback(@JvmField val kind: Int, @JvmField val owner: Any?)
