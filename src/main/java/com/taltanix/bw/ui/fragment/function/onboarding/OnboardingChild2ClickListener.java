/*
 * Dispatches clicks on the second onboarding page to one of three fragment actions chosen by the
 * construction-time index: 0 goes back, 1 advances, and anything else clears the search.
 */
package com.taltanix.bw.ui.fragment.function.onboarding;

import android.view.View;

public final class OnboardingChild2ClickListener implements View.OnClickListener {
    public final int index;
    public final OnboardingV4Child2Fragment fragment;

    public OnboardingChild2ClickListener(OnboardingV4Child2Fragment onboardingV4Child2Fragment, int i) {
        this.index = i;
        this.fragment = onboardingV4Child2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.moveToPrevious();
                break;
            case 1:
                this.fragment.onNextClicked();
                break;
            // Indices of 2 and above, and negative ones, all clear the search.
            default:
                this.fragment.clearSearch();
                break;
        }
    }
}
