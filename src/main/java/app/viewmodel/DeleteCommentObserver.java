/*
 * Handles a delete-comment result. Only a typed response whose isSuccessful() is true is logged as
 * delete_success and forwarded. Every other value, null included, logs delete_error and posts
 * nothing, not even on errorEvent.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment;

public final  class DeleteCommentObserver implements ResponseCallback{
    public final CommentViewModel viewModel;

    public DeleteCommentObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }



    @Override
    public final void onChanged(Object obj) {
        if ((obj instanceof UserDeleteComment.Response) && ((UserDeleteComment.Response) obj).isSuccessful()) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "delete_success");
            // The response object itself is posted, on deleteCommentEvent.
            this.viewModel.getDeleteCommentEvent().postValue((UserDeleteComment.Response) obj);
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "delete_error");

    }
}
