/*
 * Exposes eleven adapter getters of the match info child fragment as one no-argument Kotlin
 * function type. The index fixed at construction picks the getter, and each invoke calls it again,
 * since nothing keeps the result here.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MatchDetailChildInfoSupplier implements Function0 {
    public final /* synthetic */ int index;
    /**
     * Owner whose getters supply the adapters; this object holds it for as long as it lives.
     */
    public final /* synthetic */ MatchDetailChildInfoFragment fragment;

    public /* synthetic */ MatchDetailChildInfoSupplier(MatchDetailChildInfoFragment matchDetailChildInfoFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildInfoFragment;
    }

    @Override
    public final Object invoke() {
        // The adapter comes back as Object, so the caller must cast it to the type it expects. For
        // example, an instance built with index 3 returns what getPointsGameLeadersAdapter
        // returns, and one built with 9 returns what getWh2hAdapter returns.
        switch (this.index) {
            case 0:
                return this.fragment.getStatAdapter();
            case 1:
                return this.fragment.getFormAdapter();
            case 2:
                return this.fragment.getPlayAdapter();
            case 3:
                return this.fragment.getPointsGameLeadersAdapter();
            case 4:
                return this.fragment.getReboundsGameLeadersAdapter();
            case 5:
                return this.fragment.getAssistsGameLeadersAdapter();
            case 6:
                return this.fragment.getMarkAdapter();
            case 7:
                return this.fragment.getSeasAdapter();
            case 8:
                return this.fragment.getStanAdapter();
            case 9:
                return this.fragment.getWh2hAdapter();
            // Index 10 and every value outside 0 to 9 build the top scorers adapter. A wrong index
            // gives top scorers rather than an error.
            default:
                return this.fragment.getToScAdapter();
        }
    }
}
