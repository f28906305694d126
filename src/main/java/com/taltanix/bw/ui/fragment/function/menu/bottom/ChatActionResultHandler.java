/*
 * Receives comment-action results through Kotlin one-argument callbacks and forwards them to
 * ChatActionBottomSheetDialogFragment. caseId 0 handles a UserDeleteComment.Response, 1 a
 * UserReportComment.Response, and any other id an error message as a String. Each branch returns
 * Unit.INSTANCE.
 */
package com.taltanix.bw.ui.fragment.function.menu.bottom;

import com.taltanix.bw.data.models.user.graphql.comments.UserDeleteComment;
import com.taltanix.bw.data.models.user.graphql.comments.UserReportComment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChatActionResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final ChatActionBottomSheetDialogFragment fragment;

    public ChatActionResultHandler(ChatActionBottomSheetDialogFragment chatActionBottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = chatActionBottomSheetDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casting null to String succeeds, so a null message reaches onActionError as null. A
        // non-String value throws ClassCastException before any fragment method runs.
        switch (this.caseId) {
            case 0:
                this.fragment.onDeleteResponse((UserDeleteComment.Response) obj);
                return Unit.INSTANCE;
            case 1:
                this.fragment.onReportResponse((UserReportComment.Response) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onActionError((String) obj);
                return Unit.INSTANCE;
        }
    }
}
