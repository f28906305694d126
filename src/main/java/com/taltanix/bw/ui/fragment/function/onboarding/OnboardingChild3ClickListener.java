/*
 * Routes clicks on the third onboarding page: index 0 adds a sport on the fragment, while other
 * indices step the pager back (1) or forward (anything else) through the fragment's button
 * interface.
 */
package com.taltanix.bw.ui.fragment.function.onboarding;

import android.view.View;

public final class OnboardingChild3ClickListener implements View.OnClickListener {
    public final int index;
    public final OnboardingV4Child3Fragment fragment;

    public OnboardingChild3ClickListener(OnboardingV4Child3Fragment onboardingV4Child3Fragment, int i) {
        this.index = i;
        this.fragment = onboardingV4Child3Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.fragment.addAdditionalSport();
                break;
            case 1:
                // getButtonInterface is called on each click rather than cached, so the page move
                // uses whatever interface the fragment returns at that moment.
                this.fragment.getButtonInterface().moveToPreviousPage();
                break;
            default:
                this.fragment.getButtonInterface().moveToNextPage();
                break;
        }
    }
}
