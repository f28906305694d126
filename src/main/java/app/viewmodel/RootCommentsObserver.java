/*
 * Handles a root-comments fetch. A typed response logs success, posts its comment nodes on
 * deleteEvent and stores the page end cursor as afterCursor. Any other value logs an error and
 * posts a fixed message on errorEvent, leaving the cursor as it was.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserGetRootComments;

public final  class RootCommentsObserver implements ResponseCallback{

    public final CommentViewModel viewModel;


    public RootCommentsObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;

    }



    @Override
    public final void onChanged(Object obj) {
        if (obj instanceof UserGetRootComments.Response) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_root_comments_success");
            UserGetRootComments.Response response = (UserGetRootComments.Response) obj;
            // Nodes are posted before afterCursor is updated.
            this.viewModel.getDeleteEvent().postValue(response.getCommentNodes());
            UserGetRootComments.Data data = response.getData();
            UserGetRootComments.Comments comments;
            UserGetRootComments.CommentDetails commentDetails;
            UserGetRootComments.PageInfo pageInfo;
            // Walks data, comments, comment details, then page info. A null at any step stores
            // null instead of keeping the old cursor; for example, a response without page info
            // clears afterCursor.
            this.viewModel.setAfterCursor((data == null || (comments = data.getComments()) == null || (commentDetails = comments.getComments()) == null || (pageInfo = commentDetails.getPageInfo()) == null) ? null : pageInfo.getEndCursor());
            return;
        }
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "get_root_comments_error_unknown");
        this.viewModel.getErrorEvent().postValue("Unknown error.");

    }
}
