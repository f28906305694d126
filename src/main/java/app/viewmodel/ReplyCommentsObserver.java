/*
 * Handles a reply-comments fetch. A typed response is logged and posted on commentsEvent, paired
 * with the id from the originating request so observers know which comment the replies belong to.
 * Any other value logs an error and posts a fixed message on errorEvent.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserGetReplyComments;

public final  class ReplyCommentsObserver implements ResponseCallback{
    public final CommentViewModel viewModel;
    public final UserGetReplyComments request;


    public ReplyCommentsObserver(CommentViewModel commentViewModel, UserGetReplyComments userGetReplyComments) {
        this.viewModel = commentViewModel;
        this.request = userGetReplyComments;
    }


    @Override
    public final void onChanged(Object obj) {
        if (!(obj instanceof UserGetReplyComments.Response)) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_reply_comments_error");

            this.viewModel.getErrorEvent().postValue("Unknown error.");
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_reply_comments_success");
        // Unlike the delete, edit and report observers, there is no isSuccessful() check; the
        // response type alone counts as success.
        this.viewModel.getCommentsEvent().postValue(new UserGetReplyComments.NodesWithCommentId(this.request.getVariables().getId(), ((UserGetReplyComments.Response) obj).getCommentNodes()));

    }
}
