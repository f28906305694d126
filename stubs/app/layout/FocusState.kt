@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

// Stand-ins for shrunk Compose library state holders read by DispatchFunction0 (kinds 9 and 10).
package app.layout

import androidx.compose.ui.node.LayoutNode

/** A state whose activeState holds a State<Boolean>; when false the composition is recomposed. */
open class FocusTargetState(@JvmField val activeState: Any?, @JvmField val composition: Recomposable?) {
    @JvmField
    var forceRecompose: Boolean = false
}

fun interface Recomposable {
    fun k()
}

/** Hands out the root-tracking state: the root layout node, the recorded child count and the slot map. */
fun interface FocusStateProvider {
    fun state(): RootState
}

class RootState(@JvmField val root: LayoutNode, @JvmField val childCount: Int, @JvmField val slots: SlotMap)

/** A slot map's raw storage: metadata words (a) and values (c). */
class SlotMap(@JvmField val a: LongArray, @JvmField val c: Array<Any?>)
