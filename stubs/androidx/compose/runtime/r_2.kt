// Stand-in for Compose runtime's ComposerImpl private state (changeListWriter, reader, nodeCountOverrides, providerUpdates; shrunk name); used only by library-copied kinds of TaskDispatcher.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")

package androidx.compose.runtime

import androidx.compose.runtime.changelist.ChangeList

class r_2(
    @JvmField var M: ChangeRecorder,
    @JvmField var G: SlotReader,
) {
    /** Node count overrides of the composer; null when none are set. */
    @JvmField var o: IntArray? = null

    /** Pending provider updates of the composer; null when none are set. */
    @JvmField var v: Any? = null

    /** Stand-in for ComposerChangeListWriter: the change list being written and its implicit-root flag. */
    class ChangeRecorder(@JvmField var changes: ChangeList) {
        @JvmField var startPending: Boolean = false
    }
}
