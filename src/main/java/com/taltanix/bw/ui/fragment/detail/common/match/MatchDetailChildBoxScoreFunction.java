/*
 * Adapts single-argument callbacks for MatchDetailChildBoxScoreFragment. Branch 0 passes a
 * SideViewModel.TeamSide to onHomeAwayChanged, and any other branch passes a Match to
 * onParentMatchChanged; Unit.INSTANCE is returned in both cases.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.viewmodel.SideViewModel;

public final class MatchDetailChildBoxScoreFunction implements Function1 {
    public final int branch;
    public final MatchDetailChildBoxScoreFragment fragment;

    public MatchDetailChildBoxScoreFunction(MatchDetailChildBoxScoreFragment matchDetailChildBoxScoreFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildBoxScoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A value of the wrong type fails the cast with ClassCastException before either handler
        // runs.
        switch (branch) {
            case 0:
                fragment.onHomeAwayChanged((SideViewModel.TeamSide) obj);
                return Unit.INSTANCE;
            default:
                fragment.onParentMatchChanged((Match) obj);
                return Unit.INSTANCE;
        }
    }
}
