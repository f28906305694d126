package app.usercomments

import android.view.View
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

/**
 * A tap on a reply's controls. Built without a root comment id it is the like control; built with
 * one it is the menu control, and the id goes to the listener with the reply.
 */
class ReplyClickListener private constructor(
    val holder: ReplyViewHolder,
    val comment: UserGetReplyComments.Node,
    val rootCommentId: String?,
    private val isMenu: Boolean,
) : View.OnClickListener {

    constructor(holder: ReplyViewHolder, comment: UserGetReplyComments.Node) : this(holder, comment, null, false)

    constructor(holder: ReplyViewHolder, comment: UserGetReplyComments.Node, rootCommentId: String?) :
            this(holder, comment, rootCommentId, true)

    override fun onClick(view: View) {
        if (isMenu) {
            holder.userChatChildInterface.actionComment(comment, rootCommentId)
        } else {
            holder.userChatChildInterface.likeComment(UserLikeComment().apply { variables.id = comment.id })
        }
    }
}
