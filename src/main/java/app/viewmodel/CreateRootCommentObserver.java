/*
 * Handles a create-root-comment result. A typed response logs success and starts a fresh
 * root-comment fetch for the stored threadId through the view model, so the new comment arrives
 * through that fetch. Any other value logs an error and posts a fixed message on errorEvent.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserCreateRootComment;
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments;

public final  class CreateRootCommentObserver implements ResponseCallback{

    public final CommentViewModel viewModel;
    public final String threadId;

    public CreateRootCommentObserver(CommentViewModel commentViewModel, String str) {
        this.viewModel = commentViewModel;
        this.threadId = str;

    }

    @Override
    public final void onChanged(Object obj) {
                if (obj instanceof UserCreateRootComment.Response) {
                    app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_comments_success");

                    CommentViewModel viewModel = this.viewModel;

                    // The create response itself is never posted; only this reload request, keyed
                    // by threadId, is built and sent.
                    UserGetRootComments rootCommentsRequest = UserGetRootComments.Companion.createUserGetRootComments(this.threadId);
                    viewModel.getRootComments(rootCommentsRequest);
                    return;
                }
                app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_comments_error");
                this.viewModel.getErrorEvent().postValue("Unknown error.");
                return;
            }


}
