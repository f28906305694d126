/*
 * Forwards observed values to MatchDetailChildScorecardFragment. Code 0 casts the value to Match
 * for onMatchObserved, and all other codes cast it to InningViewModel.InningTab for
 * onInningSelected; each branch returns Unit.INSTANCE.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.viewmodel.InningViewModel;

public final class MatchDetailChildScorecardFunction implements Function1 {
    public final int branch;
    public final MatchDetailChildScorecardFragment fragment;

    public MatchDetailChildScorecardFunction(MatchDetailChildScorecardFragment matchDetailChildScorecardFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildScorecardFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Code 0 means Match here, whereas the ball-by-ball callback uses 0 for the inning tab, so
        // codes are not interchangeable between these classes.
        switch (branch) {
            case 0:
                fragment.onMatchObserved((Match) obj);
                return Unit.INSTANCE;
            default:
                fragment.onInningSelected((InningViewModel.InningTab) obj);
                return Unit.INSTANCE;
        }
    }
}
