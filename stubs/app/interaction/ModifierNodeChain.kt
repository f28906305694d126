// Stand-in for a shrunk library node that holds an action callback; DispatchFunction0 (kind 18) runs it.
package app.interaction

open class ModifierNodeChain(@JvmField val onAction: () -> Unit)
