// Stand-in for the dispose step of Compose's internal SaveableStateHolder (shrunk name; private in
// the served library); used only by library-copied kinds of app.usercomments.CommentCallbacks.
package saveable

import androidx.compose.runtime.DisposableEffectResult

/** When the key leaves the screen, its holder saves its state and stops being active. */
class SlotDisposable(val slot: KeyedSlot, val key: Any?, val holder: SlotHolder) : DisposableEffectResult {
    override fun dispose() {
        holder.saveTo(slot.savedSlots)
        slot.activeSlots.remove(key)
    }
}
