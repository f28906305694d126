/*
 * A click listener for the comment-action bottom sheet that maps caseId to one action on
 * ChatActionBottomSheetDialogFragment: 0 dismisses, 1 edits, 2 deletes, and any other id reports
 * the comment.
 */
package com.taltanix.bw.ui.fragment.function.menu.bottom;

import android.view.View;

public final class ChatActionClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final ChatActionBottomSheetDialogFragment fragment;

    public ChatActionClickListener(ChatActionBottomSheetDialogFragment chatActionBottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = chatActionBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // default catches every unlisted id, so an id such as 4 or -1 also reaches reportComment.
        switch (this.caseId) {
            case 0:
                this.fragment.dismiss();
                return;
            case 1:
                this.fragment.editComment();
                return;
            case 2:
                this.fragment.deleteComment();
                return;
            default:
                this.fragment.reportComment();
                return;
        }
    }
}
