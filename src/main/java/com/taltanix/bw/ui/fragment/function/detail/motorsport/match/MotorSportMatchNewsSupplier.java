package com.taltanix.bw.ui.fragment.function.detail.motorsport.match;

import kotlin.jvm.functions.Function0;

/**
 * Provider with three variants; each call reruns the chosen fragment method, and nothing is cached
 * here.
 */
public final class MotorSportMatchNewsSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final MotorSportMatchDetailChildNewsFragment fragment;

    public MotorSportMatchNewsSupplier(MotorSportMatchDetailChildNewsFragment motorSportMatchDetailChildNewsFragment, int i) {
        this.caseId = i;
        this.fragment = motorSportMatchDetailChildNewsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return MotorSportMatchDetailChildNewsFragment.provideFirst(this.fragment);
            case 1:
                return MotorSportMatchDetailChildNewsFragment.provideSecond(this.fragment);
            // Any caseId other than 0 or 1, negatives included, yields the third provider.
            default:
                return MotorSportMatchDetailChildNewsFragment.provideThird(this.fragment);
        }
    }
}
