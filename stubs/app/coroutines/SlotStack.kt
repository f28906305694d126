// Stand-in for a shrunk library holder that DispatchFunction0 (kind 12) disposes; only dispose() is called.
package app.coroutines

open class SlotStack {
    open fun dispose() {}
}
