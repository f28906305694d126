package listeners

import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

/** Told of a like or an action menu request on a reply; rootCommentId is the reply's root comment. */
interface ChildCommentListener {
    fun likeComment(comment: UserLikeComment)
    fun actionComment(comment: UserGetReplyComments.Node, rootCommentId: String?)
}
