@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.runtime

/**
 * Removal of one slot of the writer's current group, as the group removal in DispatchingFunction2
 * (kind 5) calls it: the slot is emptied, and it must have held data.
 */
object s_2 {
    @JvmStatic
    fun f(writer: SlotWriter, index: Int, data: Any?) {
        val previous = writer.set(writer.currentGroup, index, Composer.Empty)
        check(data === previous) { "Slot table is out of sync" }
    }
}
