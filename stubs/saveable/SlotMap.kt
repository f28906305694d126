// Stand-in for the Compose collection map (shrunk name and members) that the internal
// SaveableStateHolder keeps its active holders in; used only by library-copied kinds of
// app.usercomments.CommentCallbacks.
package saveable

/** Holders by key: b tells whether a key is present, m puts a holder, remove drops one. */
class SlotMap {
    private val map = HashMap<Any?, SlotHolder>()

    fun b(key: Any?): Boolean = map.containsKey(key)

    fun m(key: Any?, holder: SlotHolder) {
        map[key] = holder
    }

    fun remove(key: Any?): SlotHolder? = map.remove(key)
}
