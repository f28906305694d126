package app.focus

import app.modifier.ModifierNode

/** A node that can hold focus: it reports its own focus state and can be told to recompute it. */
abstract class FocusTargetNode : ModifierNode() {
    abstract fun currentFocusState(): FocusStateKind

    abstract fun invalidateFocus()
}
