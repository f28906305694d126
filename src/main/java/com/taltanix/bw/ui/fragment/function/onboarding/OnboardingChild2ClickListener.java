package com.taltanix.bw.ui.fragment.function.onboarding;

import android.view.View;

/**
 * Serves three buttons of the fragment. The index, fixed at construction, picks the handler each
 * click reaches.
 */
public final class OnboardingChild2ClickListener implements View.OnClickListener {
    public final int index;
    public final OnboardingV4Child2Fragment fragment;

    public OnboardingChild2ClickListener(OnboardingV4Child2Fragment onboardingV4Child2Fragment, int i) {
        this.index = i;
        this.fragment = onboardingV4Child2Fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // 0 and 1 map to the first two handlers. Every other value, such as 2, 7 or -1, runs the
        // third.
        switch (this.index) {
            case 0:
                OnboardingV4Child2Fragment.onFirstButtonClick(this.fragment, view);
                break;
            case 1:
                OnboardingV4Child2Fragment.onSecondButtonClick(this.fragment, view);
                break;
            default:
                OnboardingV4Child2Fragment.onThirdButtonClick(this.fragment, view);
                break;
        }
    }
}
