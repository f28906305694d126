// Stand-in for Compose's private text-input host that owns the view the IME connects to.
package app.input

import android.view.View

open class ImeHost(@JvmField val view: View)
