// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package node

/**
 * Imitates node types; invalidate only sets dirty, and currentValueOf gives null unless the node
 * implements LocalValues.
 */
class AlignmentLines {
    var dirty: Boolean = false
    fun invalidate() { dirty = true }
}
class LayoutDelegate(val alignmentLines: AlignmentLines = AlignmentLines())
interface NodeCoordinates {
    fun positionOf(relative: Long): Long
    fun size(): Long
}
interface LineNode {
    fun coordinates(): NodeCoordinates
    fun layoutDelegate(): LayoutDelegate
}
class LineCollector(val node: LineNode) {
    var collected: Boolean = false
    var position: Long = 9223372034707292159L
    var size: Long = 0L
    val lines: MutableMap<Any?, Int> = LinkedHashMap()
    fun put(line: Any?, value: Int) { lines[line] = value }
}
object NodeChainUtils {
    fun currentValueOf(node: Any?, local: Any?): Any? =
        (node as? LocalValues)?.valueOf(local)
}
interface LocalValues {
    fun valueOf(local: Any?): Any?
}
