// Stand-in for a Compose/library internal (shrunk, not reachable from app code) used only by androidx.compose.foundation.lazy.layout.TaggedFunction1.
package layout

/**
 * Imitates layout types with plain holders; placeAt only records its position, z-index and layer
 * block, and prepareToPlace does nothing.
 */
open class Placeable {
    var offsetAdjustment: Long = 0L
    var placedPosition: Long = 0L
    var placedZIndex: Float = 0f
    var placedLayerBlock: Any? = null
    open fun placeAt(position: Long, zIndex: Float, layerBlock: Any?) {
        placedPosition = position
        placedZIndex = zIndex
        placedLayerBlock = layerBlock
    }
}
open class PlacementScope {
    companion object {
        fun prepareToPlace(scope: PlacementScope, placeable: Placeable) {}
    }
}
class LinePair(val firstLine: Any?, val lastLine: Any?)
class LineValueSet(
    val firstValue: Int,
    val extraLinesState: Any?,
    val extraFirstLine: Any?,
    val extraFirstValue: Int,
    val extraSecondLine: Any?,
    val extraSecondValue: Int,
    val lastValue: Int
)
class LineValues(val valuesByKey: Map<Any?, Any?>)
class RectLines(private val l: Any?, private val t: Any?, private val r: Any?, private val b: Any?) {
    fun left(): Any? = l
    fun top(): Any? = t
    fun right(): Any? = r
    fun bottom(): Any? = b
}
class LineState(
    val registrations: Collection<Any?>,
    val rectStates: RectStateVector,
    val rectLines: List<Any?>
)
class LineSource(val lineState: LineState)
class RectStateVector(@JvmField val a: Array<Any?>, @JvmField val b: Int) {
    fun h(): Boolean = b != 0
}
