package app.focus

/** The focus owner: the root target, the target that holds focus now, and a way to clear it. */
abstract class FocusOwnerState(@JvmField val root: FocusTargetNode) {
    @JvmField
    var activeTarget: FocusTargetNode? = null

    abstract fun clearActiveFocus()
}
