/*
 * Packs many small deferred actions into one zero-argument function. The constructor's switchId
 * picks a branch of invoke, and payload is cast to whatever that branch works on, so a payload of
 * the wrong type throws ClassCastException only when the function runs. Branches cover focus
 * properties, saveable state holders, positioned-callback dispatch, node invalidation,
 * input-method objects, recomposition marking, file-registry cleanup, modifier-local invalidation,
 * layer outlines, a preferences file check and a depth-first entry focus request. Side-effect
 * branches return Unit, a few return true, and the rest return the object they build; any other id
 * wraps the payload in DispatchFunction1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.focus

import android.os.Trace
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import androidx.compose.ui.focus.FocusTargetNode as FocusTarget
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector as MutableNodeVector
import kotlinx.coroutines.CoroutineScope
import app.coroutines.SlotStack
import app.datastore.ActiveFiles
import app.dispatch.DispatchFunction1
import app.foundation.ContentNode
import app.input.ImeHost
import app.interaction.ModifierNodeChain
import androidx.compose.ui.Modifier.Node as ModifierNodeHolder
import app.layout.FocusStateProvider
import app.layout.FocusTargetState
import app.lazy.LazyListItemState
import androidx.compose.ui.Modifier.Node as ModifierNode
import app.modifierlocal.LocalInvalidationManager
import app.modifierlocal.LocalKey
import app.node.CompatNode
import app.node.LayerCoordinator
import androidx.compose.ui.node.LayoutNode as LayoutTreeNode
import app.node.NodeChainUtils
import app.node.addChildren
import app.node.invalidateDrawing
import app.node.invalidateLayout
import app.node.invalidateMeasurements
import app.node.pop
import androidx.compose.ui.node.DelegatingNode as RenderFunction
import app.platform.PositionDispatcher
import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry
import app.source.PayloadSource
import app.ui.ValueSource
import app.util.Preconditions
import java.io.File
import java.util.HashSet

/**
 * Holds only the branch id and its argument. Each call to invoke runs the chosen branch again
 * against the same payload, so branches that change the payload repeat their effect on every call.
 */
class DispatchFunction0(
    private val switchId: Int,
    private val payload: Any?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (switchId) {
            // Only the side effect of computing the focus properties is wanted here; the result is
            // dropped and Unit is returned.
            0 -> { (payload as FocusTarget).fetchFocusProperties(); Unit }
            // Builds a new holder over the registry, starting with no previously saved values.
            1 -> LazySaveableStateHolder(payload as StateRegistry, emptyMap<String, List<Any?>>())
            // pendingDispatch is cleared before dispatch runs, and the trace section is closed in
            // finally, so it ends even if dispatch throws.
            2 -> { val dispatcher = payload as PositionDispatcher; dispatcher.pendingDispatch = null; Trace.beginSection("OnPositionedDispatch"); try { dispatcher.dispatch() } finally { Trace.endSection() }; Unit }
            // The cached layout is dropped first, then layout, measurement and drawing are
            // invalidated in that order; the branch returns true.
            3 -> { val node = payload as ContentNode; node.cachedLayout = null; NodeChainUtils.invalidateLayout(node); NodeChainUtils.invalidateMeasurements(node); NodeChainUtils.invalidateDrawing(node); true }
            // p is called only while observedCount still equals n(). For example, observedCount 3
            // with n() 3 calls p(4), while n() 4 does nothing.
            4 -> { val s = payload as LazyListItemState; if (s.observedCount == s.countState.n()) { s.countState.p(s.countState.n() + 1) }; Unit }
            // The service is looked up through the host view's context on every call, so no
            // instance is kept here.
            5 -> (payload as ImeHost).view.context.getSystemService("input_method") as InputMethodManager
            // Passing false for fullEditor creates the connection as a non-full editor targeting
            // the host view.
            6 -> BaseInputConnection((payload as ImeHost).view, false)
            7 -> (payload as com.google.firebase.messaging.u_2).h as CoroutineScope
            // Reads the value at the time of the call, not when this function was built.
            8 -> (payload as ValueSource).currentValue()
            9 -> {
                val s = payload as FocusTargetState
                // The state value must be a Boolean or the cast throws. k runs only while that
                // value is false, and never when composition is null.
                if (!((s.activeState as State<*>).value as Boolean)) { s.composition?.k() }
                Unit
            }
            10 -> {
                // Marking and remeasuring happen only when the recorded childCount differs from
                // the root's current child count. For example, 3 recorded against 4 actual
                // children triggers both, while equal counts do nothing.
                val n = (payload as FocusStateProvider).state()
                val f = n.root
                val childCount = f.children.size
                if (n.childCount != childCount) {
                    // Marks every value stored in the slot map's occupied entries.
                    val values = n.slots.c
                    val metadata = n.slots.a
                    // The scan stops at size - 2, so the final metadata word is never read; with
                    // fewer than two words there is nothing to scan.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Each Long packs eight one-byte slot tags. The expression keeps a
                            // byte's top bit only for tags with bit 7 set and bit 6 clear. It
                            // therefore equals the all-top-bits mask only when all eight tags are
                            // of that kind, and such a word has no occupied slot and is skipped.
                            if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                                // Eight slots are read per word, except at lastIndex. For i <
                                // lastIndex, i - lastIndex is negative, its inverse is
                                // non-negative and the shift gives 0, so count is 8. At i ==
                                // lastIndex the inverse is -1, the shift gives 1, and count is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A tag below 128 (top bit clear) marks an occupied slot. Its
                                    // value sits at index i * 8 + j; for example, word 2, byte 3
                                    // gives index 19.
                                    if ((slot and 0xffL) < 128L) {
                                        (values[(i shl 3) + j] as FocusTargetState).forceRecompose = true
                                    }
                                    // Moves the next slot's tag into the low byte for the check
                                    // above.
                                    slot = slot shr 8
                                }
                                // A count other than 8 occurs only on the word at lastIndex, so
                                // leaving here ends the scan.
                                if (count != 8) break
                            }
                            if (i == lastIndex) break
                            i++
                        }
                    }
                    // If the root has a lookahead root, a lookahead remeasure is requested unless
                    // one is already pending. Otherwise a normal remeasure is requested unless
                    // measurePending is already set.
                    if (f.lookaheadRoot != null) { if (!f.layoutDelegate.lookaheadMeasurePending) f.requestLookaheadRemeasure() } else if (!f.measurePending) f.requestRemeasure()
                }
                Unit
            }
            11 -> {
                val lock = ActiveFiles.lock
                val file = payload as File
                // The absolute path is the key removed, and removal happens while holding
                // ActiveFiles.lock.
                synchronized(lock) { ActiveFiles.paths.remove(file.absolutePath) }
                Unit
            }
            12 -> { (payload as SlotStack).dispose(); Unit }
            13 -> {
                val g = payload as LocalInvalidationManager
                val insertedKeys = g.insertedKeys
                val insertedNodes = g.insertedNodes
                val removedKeys = g.removedKeys
                // The flag is reset at the start of the drain, before any consumer is notified.
                g.invalidated = false
                val invalidNodes = HashSet<CompatNode>()
                val removedNodes = g.removedNodes
                val removedContent = removedNodes.content
                val removedCount = removedNodes.size
                // removedNodes and removedKeys are parallel lists: the node at each index pairs
                // with the key at the same index. removedKeys therefore needs at least
                // removedCount entries, or the cast to LocalKey fails.
                for (index in 0 until removedCount) {
                    val node = removedContent[index] as LayoutTreeNode
                    val state = removedKeys.content[index] as LocalKey
                    // For a removed layout node, consumers are invalidated starting from the head
                    // of its node chain, and only while that head is still attached.
                    val temp = node.nodes.head
                    if (temp.isAttached) {
                        LocalInvalidationManager.invalidateConsumers(temp, state)
                    }
                }
                // Both removal lists are cleared after the loop, including entries skipped because
                // their node was detached.
                removedNodes.clear()
                removedKeys.clear()

                val insertedContent = insertedNodes.content
                val insertedCount = insertedNodes.size
                // Inserted entries pair by index the same way, but each entry is itself a node, so
                // attachment is checked on it directly.
                for (index in 0 until insertedCount) {
                    val node = insertedContent[index] as CompatNode
                    val state = insertedKeys.content[index] as LocalKey
                    if (node.isAttached) {
                        LocalInvalidationManager.invalidateConsumers(node, state)
                    }
                }
                // Clearing after both loops means each queued pair is handled once per invoke.
                insertedNodes.clear()
                insertedKeys.clear()
                invalidNodes.forEach { it.refresh() }
                Unit
            }
            14 -> { payload as CompatNode; throw ClassCastException() }
            15 -> {
                val f = payload as LayoutTreeNode
                // Marks the measure pass's child delegates dirty, and also the lookahead pass's
                // when one exists.
                f.layoutDelegate.measurePassDelegate.childDelegatesDirty = true
                val l = f.layoutDelegate.lookaheadPassDelegate
                if (l != null) l.childDelegatesDirty = true
                Unit
            }
            16 -> {
                @Suppress("UNCHECKED_CAST")
                val block = payload as Function1<Any?, Any?>
                val scope = LayerCoordinator.sharedLayerScope
                // The block runs first, so whatever shape, size, layout direction or density it
                // sets on the shared scope is what the outline is built from.
                block.invoke(scope)
                // The outline is rebuilt after every run of the block.
                scope.outline = scope.shape.createOutline(
                    scope.size,
                    scope.layoutDirection,
                    scope.density
                )
                Unit
            }
            17 -> {
                val rawFilePath = (payload as FileSupplier).invoke() as File
                // substringAfterLast with an empty default gives an empty extension for a name
                // with no dot, so that case fails too. For example, settings.preferences_pb
                // passes, while settings.pb or settings throws.
                if (rawFilePath.name.substringAfterLast('.', "") != "preferences_pb") {
                    throw IllegalStateException(
                        "File extension for file: $rawFilePath does not match required extension for" +
                            " Preferences file: preferences_pb"
                    )
                }
                // The checked file is returned in absolute form.
                rawFilePath.absoluteFile
            }
            18 -> {
                (payload as ModifierNodeChain).onAction.invoke()
                // Returns true whatever onAction does, unless onAction throws.
                true
            }
            19 -> {
                // Requests focus on the first focus target in this node or below it.
                val g: ModifierNode = payload as ModifierNodeHolder
                // Passed to findChildForEnter for targets that cannot take focus themselves.
                val traverse = SelectorFunction.REQUEST_ENTER_FOCUS
                // curr starts at the node itself. currMultiChild is a stack of focus-kind
                // delegates still to visit when a delegating node has more than one.
                var curr: ModifierNode? = g.node
                var currMultiChild: MutableNodeVector<ModifierNode>? = null
                var wasSuccessful = false
                while (true) {
                    // With no FocusTarget left on the node or its delegates, the search moves on
                    // to the node's descendants.
                    if (curr == null) {
                        if (!g.node.isAttached) {
                            Preconditions.fail("visitChildren called on an unattached node")
                        }
                        // A depth-first stack. It starts with the node's first child if there is
                        // one, otherwise with the children added by addChildren, and the last
                        // entry added is taken first.
                        val nodes = MutableNodeVector(arrayOfNulls<ModifierNode>(16), 0)
                        val self = g.node
                        val firstChild = self.child
                        if (firstChild == null) {
                            NodeChainUtils.addChildren(nodes, self)
                        } else {
                            nodes.add(firstChild)
                        }
                        branchLoop@ while (true) {
                            val size = nodes.size
                            if (size == 0) {
                                break
                            }
                            val branch = nodes.removeAt(size - 1) as ModifierNode
                            // Branches with no 0x400 kind bit anywhere beneath them are not
                            // walked; only their children are pushed.
                            if ((branch.aggregateChildKindSet and 0x400) == 0) {
                                NodeChainUtils.addChildren(nodes, branch)
                                continue
                            }
                            var next: ModifierNode? = branch
                            chainLoop@ while (true) {
                                if (next == null) {
                                    continue@branchLoop
                                }
                                // The chain is followed down through child until the first node
                                // that has the 0x400 kind bit.
                                if ((next.kindSet and 0x400) != 0) {
                                    var delegates: MutableNodeVector<ModifierNode>? = null
                                    while (next != null) {
                                        // The first FocusTarget reached decides the result: a
                                        // focusable target requests focus itself, otherwise a
                                        // child is searched for entry. Either way the whole search
                                        // stops.
                                        if (next is FocusTarget) {
                                            wasSuccessful = if (next.fetchFocusProperties().canFocus) {
                                                next.requestFocus(7)
                                            } else {
                                                FocusSearch.findChildForEnter(next, 7, traverse)
                                            }
                                            break@chainLoop
                                        }
                                        // A delegating node with exactly one matching delegate is
                                        // replaced by that delegate and checked again, which
                                        // unwraps nested delegation. With two or more, all of them
                                        // are pushed onto delegates and popped one at a time.
                                        if ((next.kindSet and 0x400) != 0 && next is RenderFunction) {
                                            var delegateNode = next.delegate
                                            var count = 0
                                            while (delegateNode != null) {
                                                if ((delegateNode.kindSet and 0x400) != 0) {
                                                    count++
                                                    if (count == 1) {
                                                        next = delegateNode
                                                    } else {
                                                        if (delegates == null) {
                                                            delegates = MutableNodeVector(arrayOfNulls<ModifierNode>(16), 0)
                                                        }
                                                        if (next != null) {
                                                            delegates.add(next)
                                                            next = null
                                                        }
                                                        delegates.add(delegateNode)
                                                    }
                                                }
                                                delegateNode = delegateNode.child
                                            }
                                            if (count == 1) {
                                                continue
                                            }
                                        }
                                        // Takes the next pending delegate, or null when none
                                        // remain, which ends this node's loop.
                                        next = NodeChainUtils.pop(delegates)
                                    }
                                    // A matching node with no FocusTarget among its delegates ends
                                    // this branch. The search goes on with the next stacked branch
                                    // rather than deeper into this chain.
                                    continue@branchLoop
                                }
                                next = next.child
                            }
                            // Reached only after a FocusTarget has been handled.
                            break
                        }
                    } else {
                        // The same delegate unwrapping used for descendants is applied first to
                        // the node itself.
                        if (curr !is FocusTarget) {
                            if ((curr.kindSet and 0x400) != 0 && curr is RenderFunction) {
                                var delegateNode = curr.delegate
                                var count = 0
                                while (delegateNode != null) {
                                    if ((delegateNode.kindSet and 0x400) != 0) {
                                        count++
                                        if (count == 1) {
                                            curr = delegateNode
                                        } else {
                                            if (currMultiChild == null) {
                                                currMultiChild = MutableNodeVector(arrayOfNulls<ModifierNode>(16), 0)
                                            }
                                            if (curr != null) {
                                                currMultiChild.add(curr)
                                                curr = null
                                            }
                                            currMultiChild.add(delegateNode)
                                        }
                                    }
                                    delegateNode = delegateNode.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            // pop gives null once the stack is empty, which sends the next pass to
                            // the descendant search.
                            curr = NodeChainUtils.pop(currMultiChild)
                            continue
                        }
                        // The node itself is a FocusTarget, so its descendants are not visited.
                        wasSuccessful = if (curr.fetchFocusProperties().canFocus) {
                            curr.requestFocus(7)
                        } else {
                            FocusSearch.findChildForEnter(curr, 7, traverse)
                        }
                    }
                    // Returns false when no FocusTarget was found in the node, its delegates or
                    // its descendants, or when the chosen target did not take focus.
                    return wasSuccessful
                }
            }
            else -> DispatchFunction1(1, payload as PayloadSource)
        }
    }
}
