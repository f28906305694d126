package app.usercomments

import android.view.View
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

/**
 * A tap on a root comment's like (0), reply (1) or menu (2) control, handed to the row's root
 * comment listener. A like is sent as a like request for this comment's id.
 */
class CommentClickListener(
    val holder: RootCommentViewHolder,
    val comment: UserGetRootComments.Node,
    val action: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> holder.userChatInterface.likeComment(UserLikeComment().apply { variables.id = comment.id })
            1 -> holder.userChatInterface.replyComment(comment)
            else -> holder.userChatInterface.actionComment(comment)
        }
    }
}
