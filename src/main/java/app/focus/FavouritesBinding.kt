package app.focus

/**
 * The focus invalidation state: the targets and the event listeners whose focus state must be
 * sent again, the owner whose focus they belong to, and whether a pass is already scheduled.
 */
class FavouritesBinding(@JvmField val owner: FocusOwnerState) {
    @JvmField
    val targetNodes = NodeSet()

    @JvmField
    val eventNodes = NodeSet()

    @JvmField
    var scheduled = false
}
