/*
 * A click listener for ChatTextBottomSheetDialogFragment: caseId 0 dismisses the sheet and any
 * other id calls sendComment.
 */
package com.taltanix.bw.ui.fragment.function.menu.bottom;

import android.view.View;

public final class ChatTextClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final ChatTextBottomSheetDialogFragment fragment;

    public ChatTextClickListener(ChatTextBottomSheetDialogFragment chatTextBottomSheetDialogFragment, int i) {
        this.caseId = i;
        this.fragment = chatTextBottomSheetDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        // The View argument is unused, so the action depends only on caseId and each action needs
        // its own listener instance.
        switch (this.caseId) {
            case 0:
                this.fragment.dismiss();
                return;
            default:
                this.fragment.sendComment();
                return;
        }
    }
}
