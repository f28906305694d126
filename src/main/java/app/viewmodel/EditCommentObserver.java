/*
 * Handles an edit-comment result. A typed, successful response is logged and posted; anything else
 * logs edit_error and posts nothing.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserEditComment;

public final  class EditCommentObserver implements ResponseCallback{
    public final CommentViewModel viewModel;

    public EditCommentObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }


    @Override
    public final void onChanged(Object obj) {
        if ((obj instanceof UserEditComment.Response) && ((UserEditComment.Response) obj).isSuccessful()) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "edit_success");
            // The event used is loadingEvent, so its observers receive the full edit response on
            // success.
            this.viewModel.getLoadingEvent().postValue((UserEditComment.Response) obj);
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "edit_error");
    }
}
