// Stand-in for Material's internal back-callback delegates (MaterialBackOrchestrator, not in the Material version served here); used only by library-copied kinds of MultiTypeHolder.
package backhandling

import android.view.View

/** A view that handles predictive back. */
interface BackHandler

/** Registers [BackHandler]s for back events on API 33. */
open class BackCallbackDelegate {
    @JvmField var listening: Boolean = false

    open fun startListening(backHandler: BackHandler, view: View, enabled: Boolean) {
        listening = enabled
    }
}

/** The API 34 delegate, which also gets progress events. */
class Api34BackCallbackDelegate : BackCallbackDelegate()
