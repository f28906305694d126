/*
 * Declares the Retrofit endpoints for comment operations: loading root and reply comments,
 * creating roots and replies, and deleting, editing, liking and reporting a comment. All eight
 * methods post their request model as the body to the same relative path "graphql", so the server
 * tells the operations apart by the body model alone and not by the URL. Each method returns an
 * unexecuted Retrofit Call typed to that model's nested Response class, and the caller must
 * execute or enqueue it.
 */
package app.comments

import retrofit2.Call
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import retrofit2.http.Body
import retrofit2.http.POST

interface CommentsService {

    /**
     * The path is repeated on every annotation, so changing the endpoint means editing all eight
     * methods.
     */
    @POST("graphql")
    fun getRootComments(
        @Body rootCommentsModel: UserGetRootComments
    ): Call<UserGetRootComments.Response>

    @POST("graphql")
    fun createRootComment(
        @Body createRootCommentModel: UserCreateRootComment
    ): Call<UserCreateRootComment.Response>

    @POST("graphql")
    fun getReplyComments(
        @Body replyCommentsModel: UserGetReplyComments
    ): Call<UserGetReplyComments.Response>

    @POST("graphql")
    fun createReplyComment(
        @Body createReplyCommentModel: UserCreateReplyComment
    ): Call<UserCreateReplyComment.Response>

    @POST("graphql")
    fun deleteComment(
        @Body commentDeleteModel: UserDeleteComment
    ): Call<UserDeleteComment.Response>

    @POST("graphql")
    fun editComment(
        @Body commentEditModel: UserEditComment
    ): Call<UserEditComment.Response>

    @POST("graphql")
    fun likeComment(
        @Body commentLikeModel: UserLikeComment
    ): Call<UserLikeComment.Response>

    @POST("graphql")
    fun reportComment(
        @Body commentReportModel: UserReportComment
    ): Call<UserReportComment.Response>
}
