/*
 * Handles a like-comment result. Anything but a typed, successful response logs set_like_error and
 * stops. On success it logs set_like_success and, when the flag given at construction is true,
 * asks the view model to reload root comments.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments;
import com.taltanix.bw.data.models.user.graphql.comments.UserLikeComment;

public final  class LikeCommentObserver implements ResponseCallback{
    public final boolean refreshAfterLike;
    public final CommentViewModel viewModel;
    public final String commentId;

    public LikeCommentObserver(boolean z, CommentViewModel commentViewModel, String str) {
        this.refreshAfterLike = z;
        this.viewModel = commentViewModel;
        this.commentId = str;

    }

    @Override
    public final void onChanged(Object obj) {
        if (!(obj instanceof UserLikeComment.Response) || !((UserLikeComment.Response) obj).isSuccessful()) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "set_like_error");
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "set_like_success");
        if(this.refreshAfterLike){
            // The reload request is keyed by commentId, the string passed to the constructor, so
            // the caller chooses which id the root-comment fetch uses.
            UserGetRootComments rootCommentsRequest = UserGetRootComments.Companion.createUserGetRootComments(this.commentId);
            this.viewModel.getRootComments(rootCommentsRequest);
        }
    }
}
