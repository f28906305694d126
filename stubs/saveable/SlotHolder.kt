// Stand-in for Compose's internal per-key registry holder of the SaveableStateHolder (shrunk name;
// private in the served library); used only by library-copied kinds of app.usercomments.CommentCallbacks.
package saveable

/** The state one key saves when it leaves the screen; null saves nothing. */
class SlotHolder(val key: Any?) {
    var state: Map<String, List<Any?>>? = null

    fun saveTo(savedSlots: MutableMap<Any?, Map<String, List<Any?>>>) {
        val current = state
        if (current != null && current.isNotEmpty()) savedSlots[key] = current
    }
}
