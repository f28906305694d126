package app.focus

/** A node that is told the focus state of the focus targets below it. */
interface FocusEventListener {
    fun onFocusEvent(focusState: FocusStateKind)
}
