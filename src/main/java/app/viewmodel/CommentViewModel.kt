/*
 * Serves a comment screen by sending delete, report and like requests through
 * RootCommentsLoader.api and by loading root comments through RootCommentsLoader.loadRootComments.
 * Each request runs asynchronously, so the methods return before the server answers. Every request
 * is given an observer and a failure callback, and each of those is constructed with this view
 * model, whose public SingleLiveEvent fields are the outputs a screen can observe.
 * parseErrorMessage turns a failed call's message into display text, and getRootComments resets
 * the comments list before each load.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.callbacks.ResponseFailureCallbacks
import app.comments.RootCommentsLoader
import app.network.enqueue
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment
import com.taltanix.bw.root.data.SingleLiveEvent
import org.json.JSONObject

class CommentViewModel(application: Application) : AndroidViewModel(application) {

    // Events that are created but never observed
    init {
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
        SingleLiveEvent<Any>()
    }

    val deleteEvent = SingleLiveEvent<ArrayList<UserGetRootComments.Node>>()
    val reportEvent = SingleLiveEvent<UserCreateReplyComment.Response>()

    val commentsEvent = SingleLiveEvent<UserGetReplyComments.NodesWithCommentId>()
    val likeEvent = SingleLiveEvent<ArrayList<UserGetRootComments.Node>>()

    val errorEvent = SingleLiveEvent<String>()
    val deleteCommentEvent = SingleLiveEvent<UserDeleteComment.Response>()
    val reportCommentEvent = SingleLiveEvent<UserReportComment.Response>()
    val loadingEvent = SingleLiveEvent<UserEditComment.Response>()

    val successEvent = SingleLiveEvent<Boolean>()
    val refreshEvent = SingleLiveEvent<String>()

    /**
     * Reassigned to a new empty list at the start of every getRootComments call. Only this class
     * can reassign it, but any holder of the list can still change its contents, and references
     * taken earlier keep pointing at the old list.
     */
    var comments = ArrayList<String>()
        private set

    var afterCursor: String? = null

    /**
     * Parses the throwable's message as a JSON object and returns the message of the first entry
     * in its errors array. For {"errors":[{"message":"Comment too long"}]} it returns Comment too
     * long. An empty array, a missing key, or a message that is not JSON all yield Unknown error;
     * a null message becomes the text null, which JSONObject rejects.
     */
    fun parseErrorMessage(throwable: Throwable): String {
        return try {
            val json = JSONObject(throwable.message.toString())
            val errors = json.getJSONArray("errors")
            if (errors.length() > 0) {
                errors.getJSONObject(0).getString("message")
            } else "Unknown error."
        } catch (_: Exception) {
            "Unknown error."
        }
    }

    fun deleteComment(userDeleteComment: UserDeleteComment) {
        // The call is enqueued rather than executed, so this method returns at once and reports
        // nothing to its caller directly.
        RootCommentsLoader.api.deleteComment(userDeleteComment)
            .enqueue(
                ResponseFailureCallbacks(
                    3,
                    DeleteCommentObserver(this),
                    UserCommentsCallback(this, 0)
                )
            )
    }

    fun getRootComments(userGetRootComments: UserGetRootComments) {
        // The list is replaced before the load begins, so the list from a previous load is never
        // reused for this one.
        comments = ArrayList()
        RootCommentsLoader.loadRootComments(
            RootCommentsObserver(this),
            UserCommentsGetCallback(this, userGetRootComments),
            userGetRootComments
        )
    }

    fun reportComment(userReportComment: UserReportComment) {
        RootCommentsLoader.api.reportComment(userReportComment)
            .enqueue(
                ResponseFailureCallbacks(
                    3,
                    ReportCommentObserver(this),
                    UserCommentsEditCallback(this, 1)
                )
            )
    }

    /**
     * fullId and isReply are not part of the request; they go only to LikeCommentObserver,
     * together with this view model.
     */
    fun likeComment(userLikeComment: UserLikeComment, fullId: String?, isReply: Boolean) {
        RootCommentsLoader.api.likeComment(userLikeComment)
            .enqueue(
                ResponseFailureCallbacks(
                    3,
                    LikeCommentObserver(isReply, this, fullId),
                    ReplyFailureCallback(this, 2)
                )
            )
    }
}
