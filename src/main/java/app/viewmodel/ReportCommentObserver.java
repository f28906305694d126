/*
 * Forwards a report-comment result to the view model, posting the full response so the UI can read
 * its details.
 */
package app.viewmodel;

import app.observer.ResponseCallback;
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment;

public final  class ReportCommentObserver implements ResponseCallback{
    public final CommentViewModel viewModel;

    public ReportCommentObserver(CommentViewModel commentViewModel) {
        this.viewModel = commentViewModel;
    }


    @Override
    public final void onChanged(Object obj) {
        // Success needs both the response type and isSuccessful(). On failure only report_error is
        // logged and reportCommentEvent is untouched.
        if ((obj instanceof UserReportComment.Response) && ((UserReportComment.Response) obj).isSuccessful()) {
            app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "report_success");
            this.viewModel.getReportCommentEvent().postValue((UserReportComment.Response) obj);
            return;
        }
        // errorEvent is not used either, so a failed report is only visible as this logged event.
        app.analytics2.AppUtils.logLowerCaseEvent("user_comments_network", "report_error");
    }
}
