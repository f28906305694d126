/*
 * Wraps four favourite toggles of the match detail parent fragment as no-argument Kotlin
 * functions, with the index fixed at construction choosing one: 0 runs toggleHomeTeam1Favourite, 1
 * runs toggleAwayTeam1Favourite and 2 runs toggleHomeTeam2Favourite.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class MatchDetailParentSupplier implements Function0 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailParentFragment fragment;

    public /* synthetic */ MatchDetailParentSupplier(MatchDetailParentFragment matchDetailParentFragment, int index) {
        this.index = index;
        this.fragment = matchDetailParentFragment;
    }

    @Override
    public final Object invoke() {
        // Each invoke runs the chosen toggle again, because nothing here remembers earlier calls;
        // Unit is returned because Function0 must return an object.
        switch (this.index) {
            case 0:
                this.fragment.toggleHomeTeam1Favourite();
                return Unit.INSTANCE;
            case 1:
                this.fragment.toggleAwayTeam1Favourite();
                return Unit.INSTANCE;
            case 2:
                this.fragment.toggleHomeTeam2Favourite();
                return Unit.INSTANCE;
            // Index 3 and above, plus negatives, toggle the second away team favourite.
            default:
                this.fragment.toggleAwayTeam2Favourite();
                return Unit.INSTANCE;
        }
    }
}
