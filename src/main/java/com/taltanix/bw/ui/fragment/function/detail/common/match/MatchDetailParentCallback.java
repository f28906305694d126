/*
 * Adapts two handlers of the match detail parent fragment to one single-argument Kotlin function
 * type: index 0 casts the argument to Boolean for onRefreshRequested, and any other index casts it
 * to Match for onMatchReceived.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final /* synthetic */ class MatchDetailParentCallback implements Function1 {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailParentFragment fragment;

    public /* synthetic */ MatchDetailParentCallback(MatchDetailParentFragment matchDetailParentFragment, int index) {
        this.index = index;
        this.fragment = matchDetailParentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The Boolean stays boxed, so null reaches the handler unchanged, while a value of
                // another type throws ClassCastException; Unit is returned because Function1 needs
                // an object.
                this.fragment.onRefreshRequested((Boolean) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.onMatchReceived((Match) obj);
                return Unit.INSTANCE;
        }
    }
}
