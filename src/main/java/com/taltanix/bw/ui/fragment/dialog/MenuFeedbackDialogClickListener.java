/*
 * Sends a click to the owning MenuFeedbackDialogFragment, and the index fixed at construction
 * picks the handler: 0 calls onContinueClicked, and every other value calls onSkipClicked, both
 * with the clicked view.
 */
package com.taltanix.bw.ui.fragment.dialog;

import android.view.View;

public final /* synthetic */ class MenuFeedbackDialogClickListener implements View.OnClickListener {
    /**
     * Only 0 is special, so a listener built with 1 or -1 skips.
     */
    public final /* synthetic */ int index;
    public final /* synthetic */ MenuFeedbackDialogFragment fragment;

    public /* synthetic */ MenuFeedbackDialogClickListener(MenuFeedbackDialogFragment menuFeedbackDialogFragment, int index) {
        this.index = index;
        this.fragment = menuFeedbackDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.onContinueClicked(view);
                return;
            default:
                this.fragment.onSkipClicked(view);
                return;
        }
    }
}
