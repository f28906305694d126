package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import kotlin.jvm.functions.Function1;

import viewmodel.HomeAwayTeamViewModel;

/**
 * A Function1 bound to the box score fragment. The argument type it expects depends on the branch.
 */
public final class MatchDetailChildBoxScoreFunction implements Function1 {
    public final int branch;
    public final MatchDetailChildBoxScoreFragment fragment;

    public MatchDetailChildBoxScoreFunction(MatchDetailChildBoxScoreFragment matchDetailChildBoxScoreFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildBoxScoreFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branch 0 expects a TeamSide and any other value expects a Match. Passing the wrong type
        // throws ClassCastException.
        switch (branch) {
            case 0:
                return MatchDetailChildBoxScoreFragment.onHomeAwayChanged(fragment, (HomeAwayTeamViewModel.TeamSide) obj);
            default:
                return MatchDetailChildBoxScoreFragment.onParentMatchChanged(fragment, (Match) obj);
        }
    }
}
