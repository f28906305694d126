// Stand-in for a shrunk library value holder; DispatchFunction0 (kind 8) reads currentValue().
package app.ui

fun interface ValueSource {
    fun currentValue(): Any?
}
