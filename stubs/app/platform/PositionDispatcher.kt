// Stand-in for Compose UI's private on-positioned dispatch holder; DispatchFunction0 (kind 2) clears
// the pending request and dispatches.
package app.platform

open class PositionDispatcher {
    @JvmField
    var pendingDispatch: Any? = null

    open fun dispatch() {}
}
