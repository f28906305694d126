/*
 * Sends clicks in the onboarding skip dialog to static handlers on the dialog fragment's
 * companion, passing both the held fragment and the clicked view along.
 */
package com.taltanix.bw.ui.fragment.function.onboarding;

import android.view.View;

public final class OnBoardingSkipDialogClickListener implements View.OnClickListener {
    public final int index;
    public final OnBoardingV4SkipDialogFragment fragment;

    public OnBoardingSkipDialogClickListener(OnBoardingV4SkipDialogFragment onBoardingV4SkipDialogFragment, int i) {
        this.index = i;
        this.fragment = onBoardingV4SkipDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                OnBoardingV4SkipDialogFragment.Companion.onCancelClicked(this.fragment, view);
                break;
            // Any index other than 0 goes to onConfirmClicked, so only an exact 0 reaches the
            // cancel handler.
            default:
                OnBoardingV4SkipDialogFragment.Companion.onConfirmClicked(this.fragment, view);
                break;
        }
    }
}
