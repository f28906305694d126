// Stand-in for Compose's internal SaveableStateHolder implementation (shrunk name; private in the
// served library); used only by library-copied kinds of app.usercomments.CommentCallbacks.
package saveable

/** Saved states by key, and the holders of the keys now on screen. */
class KeyedSlot {
    val savedSlots: MutableMap<Any?, Map<String, List<Any?>>> = mutableMapOf()
    val activeSlots = SlotMap()
}
