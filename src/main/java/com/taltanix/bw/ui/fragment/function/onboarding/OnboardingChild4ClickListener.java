/*
 * Handles clicks on the fourth onboarding page: 0 moves back through the fragment's button
 * interface, 1 completes onboarding, and any other index hides the tooltip.
 */
package com.taltanix.bw.ui.fragment.function.onboarding;

import android.view.View;

public final class OnboardingChild4ClickListener implements View.OnClickListener {
    public final int index;
    public final OnboardingV4Child4Fragment fragment;

    public OnboardingChild4ClickListener(OnboardingV4Child4Fragment onboardingV4Child4Fragment, int i) {
        this.index = i;
        this.fragment = onboardingV4Child4Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.getButtonInterface().moveToPreviousPage();
                break;
            case 1:
                this.fragment.completeOnboarding();
                break;
            // Negative indices and those of 2 and above all hide the tooltip.
            default:
                this.fragment.hideTooltip();
                break;
        }
    }
}
