// Stand-ins for Compose UI private node members used by DispatchFunction0: a backwards-compat node
// that can be refreshed (kind 13), and the shared graphics-layer scope of layer coordinators (kind 16).
package app.node

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

open class CompatNode : Modifier.Node() {
    open fun refresh() {}
}

object LayerCoordinator {
    @JvmField
    val sharedLayerScope: SharedLayerScope = SharedLayerScope()
}

class SharedLayerScope {
    @JvmField
    var shape: Shape = RectangleShape

    var size: Size = Size.Unspecified

    @JvmField
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr

    @JvmField
    var density: Density = Density(1f)

    @JvmField
    var outline: Outline? = null
}
