/*
 * Asks ScoresChildFragment.Companion for one of five adapter delegates for the fragment, chosen by
 * caseId. The ids map to 0 juegosAdapterDelegate, 1 featured, 2 favourites, 3 scores, and any
 * other id expand-all.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import kotlin.jvm.functions.Function0;

public final class ScoresChildSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final ScoresChildFragment fragment;

    public ScoresChildSupplier(ScoresChildFragment scoresChildFragment, int i) {
        this.caseId = i;
        this.fragment = scoresChildFragment;
    }

    @Override
    public final Object invoke() {
        // invoke returns Object, so the delegate type the caller gets depends entirely on caseId.
        // For example, caseId 7 still yields the expand-all delegate.
        switch (this.caseId) {
            case 0:
                return ScoresChildFragment.Companion.juegosAdapterDelegate(this.fragment);
            case 1:
                return ScoresChildFragment.Companion.featuredAdapterDelegate(this.fragment);
            case 2:
                return ScoresChildFragment.Companion.favouritesAdapterDelegate(this.fragment);
            case 3:
                return ScoresChildFragment.Companion.scoresAdapterDelegate(this.fragment);
            default:
                return ScoresChildFragment.Companion.expandAllAdapterDelegate(this.fragment);
        }
    }
}
