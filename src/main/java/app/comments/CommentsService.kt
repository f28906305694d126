package app.comments

import retrofit2.Call as ApiCall
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import retrofit2.http.Body as BodyParam
import retrofit2.http.POST as PostRequest

/**
 * Every call posts to the same "graphql" path. The operation is carried only by the body model, so
 * the model type decides which request is sent.
 */
interface CommentsService {

    /**
     * Each call's result is typed by the nested Response of the model it sends.
     */
    @PostRequest("graphql")
    fun getRootComments(
        @BodyParam rootCommentsModel: UserGetRootComments
    ): ApiCall<UserGetRootComments.Response>

    @PostRequest("graphql")
    fun createRootComment(
        @BodyParam createRootCommentModel: UserCreateRootComment
    ): ApiCall<UserCreateRootComment.Response>

    @PostRequest("graphql")
    fun getReplyComments(
        @BodyParam replyCommentsModel: UserGetReplyComments
    ): ApiCall<UserGetReplyComments.Response>

    @PostRequest("graphql")
    fun createReplyComment(
        @BodyParam createReplyCommentModel: UserCreateReplyComment
    ): ApiCall<UserCreateReplyComment.Response>

    @PostRequest("graphql")
    fun deleteComment(
        @BodyParam commentDeleteModel: UserDeleteComment
    ): ApiCall<UserDeleteComment.Response>

    @PostRequest("graphql")
    fun editComment(
        @BodyParam commentEditModel: UserEditComment
    ): ApiCall<UserEditComment.Response>

    @PostRequest("graphql")
    fun likeComment(
        @BodyParam commentLikeModel: UserLikeComment
    ): ApiCall<UserLikeComment.Response>

    @PostRequest("graphql")
    fun reportComment(
        @BodyParam commentReportModel: UserReportComment
    ): ApiCall<UserReportComment.Response>
}
