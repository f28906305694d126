package listeners

import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment

/** Told of a like, a reply or an action menu request on a root comment. */
interface RootCommentListener {
    fun likeComment(comment: UserLikeComment)
    fun replyComment(comment: UserGetRootComments.Node)
    fun actionComment(comment: UserGetRootComments.Node)
}
