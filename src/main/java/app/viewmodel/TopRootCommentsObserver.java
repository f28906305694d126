/*
 * Logs the same success event name as RootCommentsObserver, so both fetch paths count toward one
 * success event. The failure name differs: get_root_comments_error, not ..._unknown.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments;

/**
 * Same flow as RootCommentsObserver, but nodes go to likeEvent. Both observers overwrite the same
 * afterCursor.
 */
public final  class TopRootCommentsObserver implements ResponseCallback{

    public final CommentViewModel viewModel;


    public TopRootCommentsObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;

    }


    @Override
    public final void onChanged(Object obj) {
        if (obj instanceof UserGetRootComments.Response) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_root_comments_success");
            UserGetRootComments.Response response = (UserGetRootComments.Response) obj;
            // The nodes are posted exactly as returned by getCommentNodes(); this class does no
            // merging or filtering.
            this.viewModel.getLikeEvent().postValue(response.getCommentNodes());
            UserGetRootComments.Data data = response.getData();
            UserGetRootComments.Comments comments;
            UserGetRootComments.CommentDetails commentDetails;
            UserGetRootComments.PageInfo pageInfo;
            // Any null link from data down to page info stores null. For example, a response whose
            // data is null clears afterCursor instead of keeping the earlier value.
            this.viewModel.setAfterCursor((data == null || (comments = data.getComments()) == null || (commentDetails = comments.getComments()) == null || (pageInfo = commentDetails.getPageInfo()) == null) ? null : pageInfo.getEndCursor());
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_root_comments_error");

        // Failure posts only the fixed string; afterCursor is left unchanged.
        this.viewModel.getErrorEvent().postValue("Unknown error.");
    }
}
