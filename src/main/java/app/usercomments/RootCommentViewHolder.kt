/*
 * Holds a root comment row and fetches its replies on demand. loadReplies sends a reply request
 * through the API client and then re-registers a single commentsEvent observer. That observer's
 * CommentCallbacks, type 0, fills this row's nested list when a matching response arrives.
 * updateToggleText switches the view-replies label.
 */
package app.usercomments

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.ui.binding.CommentUserItemBinding
import com.betway.scores.android.R
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import app.comments.RootCommentsLoader
import app.list.holders.IncidentItemViewHolder
import app.launch.FunctionObserver
import listeners.ChildCommentListener
import listeners.RootCommentListener
import app.callbacks.ResponseFailureCallbacks as CallbackAdapter
import app.network.enqueue
import app.viewmodel.CommentViewModel
import app.viewmodel.ReplyCommentsObserver
import app.viewmodel.ReplyFailureCallback

class RootCommentViewHolder(val binding: CommentUserItemBinding,
                            val viewModel: CommentViewModel?,
                            val viewLifecycleOwner: LifecycleOwner,
                            val userChatInterface: RootCommentListener,
                            val userChatChildInterface: ChildCommentListener) : IncidentItemViewHolder(binding.root) {

    fun loadReplies(binding: CommentUserItemBinding, comment: UserGetRootComments.Node) {
        val replyCommentRequest = UserGetReplyComments().apply {
            // The request is keyed by the root comment's id, which CommentCallbacks later compares
            // with the response id.
            this.variables.id = comment.id
        }

        // With no view model nothing is sent, and through the safe calls below nothing is observed
        // either; only the toggle text changes.
        this.viewModel?.let {
            RootCommentsLoader.api.getReplyComments(replyCommentRequest)
                .enqueue(CallbackAdapter(
                    3,
                    ReplyCommentsObserver(it, replyCommentRequest),
                    ReplyFailureCallback(it, 1)
                ))
        }

        // Only the row that loads last observes: each event reaches one observer, and
        // CommentCallbacks ignores events whose id is not this comment's.
        viewModel?.commentsEvent?.removeObservers(viewLifecycleOwner)
        viewModel?.commentsEvent?.observe(viewLifecycleOwner, FunctionObserver(CommentCallbacks(comment, binding, this, 0)))
        // The label switches to hide-replies at once, before any response arrives or fails.
        updateToggleText(binding.root.context,true)
    }

    /**
     * Writes to the holder's own binding; the context is used only to look up the two strings.
     */
    fun updateToggleText(context: Context, isExpanded: Boolean) {

        if (isExpanded) {
            binding.viewRepliesTextView.text = context.getString(R.string.user_comment_hide_replies)
        } else {
            binding.viewRepliesTextView.text = context.getString(R.string.user_comment_show_replies)
        }
    }
}
