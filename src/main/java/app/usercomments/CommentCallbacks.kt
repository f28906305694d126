/*
 * Dispatches one invoke on the integer type to one of three unrelated jobs, casting first, second
 * and third to the types that branch expects, so a wrong pairing of type and arguments fails with
 * a ClassCastException. Type 0 is the observer body that RootCommentViewHolder.loadReplies
 * registers on commentsEvent, and it fills the row's nested list with the loaded replies. Types 0
 * and 1 return Unit, while the last branch returns a SlotDisposable built from the same slot, key
 * and holder.
 */
package app.usercomments

import androidx.compose.runtime.DisposableEffectScope
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.CommentUserItemBinding
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.ui.fragment.detail.common.match.MatchDetailUtils
import fragmentnav.FragmentEntry
import androidx.navigation.NavBackStackEntry
import saveable.KeyedSlot
import saveable.SlotDisposable
import saveable.SlotHolder

// Shared callback; type 0 binds loaded replies, 1 attaches a fragment view observer, any other registers a keyed slot.
class CommentCallbacks(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val type: Int,
) : (Any?) -> Any {

    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val allNodeReplies = first as UserGetRootComments.Node
                val binding = second as CommentUserItemBinding
                val holder = third as RootCommentViewHolder
                val response: UserGetReplyComments.NodesWithCommentId = p1 as UserGetReplyComments.NodesWithCommentId

                // Events for other root comments are ignored; the list and the count change only
                // when the response carries this row's comment id.
                if (response.id == allNodeReplies.id) {
                    binding.recyclerView.adapter = ReplyAdapter(response.nodes, allNodeReplies.id, holder.userChatChildInterface)
                    MatchDetailUtils.setVisibility(binding.recyclerView, "recyclerView", binding.recyclerView, "<this>", 0)
                    // The count shows the number of loaded nodes, so a response with three replies
                    // sets "3" over whatever replyCount the root node reported.
                    binding.replyCount.text = response.nodes.size.toString()
                }
            }
            1 -> {
                val entry = first as FragmentEntry
                val fragment = second as Fragment
                val target = third as NavBackStackEntry
                val owner = p1 as LifecycleOwner?
                val shouldAttach = entry.pendingEntries.any { it.first == fragment.tag }
                // An observer is added only when an owner is given, no pending entry's first
                // equals the fragment's tag, and the fragment's view lifecycle is at least
                // CREATED.
                if (owner != null && !shouldAttach) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        val observer = entry.viewObserverFactory.invoke(target) as LifecycleObserver
                        lifecycle.addObserver(observer)
                    }
                }
            }
            else -> {
                val slot = first as KeyedSlot
                val key = second
                val holder = third as SlotHolder
                val scope = p1 as DisposableEffectScope
                val activeSlots = slot.activeSlots
                // A true result from activeSlots.b(key) throws before savedSlots or activeSlots
                // are touched.
                if (activeSlots.b(key)) {
                    throw IllegalArgumentException("Key $key was used multiple times ")
                }
                slot.savedSlots.remove(key)
                activeSlots.m(key, holder)
                return SlotDisposable(slot, key, holder)
            }
        }
        return Unit
    }
}
