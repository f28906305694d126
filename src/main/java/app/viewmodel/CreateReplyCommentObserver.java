/*
 * Handles a create-reply result. A typed response logs success, gets the parent comment id from
 * the stored request written into its data, and is posted on reportEvent. Any other value, null
 * included, logs an error and posts a fixed message on errorEvent.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateReplyComment;

public final class CreateReplyCommentObserver implements ResponseCallback {
    public final UserCreateReplyComment request;
    public final CommentViewModel viewModel;

    public CreateReplyCommentObserver(UserCreateReplyComment userCreateReplyComment, CommentViewModel commentViewModel) {
        this.request = userCreateReplyComment;
        this.viewModel = commentViewModel;
    }


    @Override
    public final void onChanged(Object obj) {
        if (obj instanceof UserCreateReplyComment.Response) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_comments_success");
            UserCreateReplyComment.Data response = ((UserCreateReplyComment.Response) obj).getData();
            if (response != null) {
                // Set before posting, so reportEvent observers see the parent id already filled;
                // skipped when the response carries no data.
                response.setParentCommentId(this.request.getVariables().getParentId());
            }
            this.viewModel.getReportEvent().postValue((UserCreateReplyComment.Response) obj);
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_comments_error");
        this.viewModel.getErrorEvent().postValue("Unknown error.");

    }
}
