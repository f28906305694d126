// Stand-in for Material Components' internal shape drawable state (shrunk name; package-private in
// the served library); used only by library-copied kinds of app.compat.CompatUtils.
package app.widget

import app.elevation.ShadowConfig

class ShadowState {
    var config: ShadowConfig? = null
    var elevation: Float = 0f
}
