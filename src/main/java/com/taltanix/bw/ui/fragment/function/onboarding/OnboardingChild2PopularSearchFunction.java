/*
 * Callback that refreshes the second onboarding page's views whenever it is invoked; both index
 * branches call setViewsOnDataChange, so the index changes nothing.
 */
package com.taltanix.bw.ui.fragment.function.onboarding;

import com.taltanix.bw.data.models.search.Popular;
import com.taltanix.bw.data.models.search.Search;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OnboardingChild2PopularSearchFunction implements Function1 {
    public final int index;
    public final OnboardingV4Child2Fragment fragment;

    public OnboardingChild2PopularSearchFunction(OnboardingV4Child2Fragment onboardingV4Child2Fragment, int i) {
        this.index = i;
        this.fragment = onboardingV4Child2Fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                this.fragment.setViewsOnDataChange();
                return Unit.INSTANCE;
            default:
                this.fragment.setViewsOnDataChange();
                return Unit.INSTANCE;
        }
    }
}
