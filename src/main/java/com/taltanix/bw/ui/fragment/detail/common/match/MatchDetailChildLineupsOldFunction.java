package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 for the old lineups fragment, with ten routes selected by branch.
 */
public final class MatchDetailChildLineupsOldFunction  implements Function1 {
    public final int branch;
    public final MatchDetailChildLineupsOldFragment fragment;

    public MatchDetailChildLineupsOldFunction(MatchDetailChildLineupsOldFragment matchDetailChildLineupsOldFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildLineupsOldFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Branch 4 takes a Boolean and 5 takes a Match; those fail with ClassCastException on a
        // wrong type. The rest take a raw ArrayList, which passes the cast whatever it holds, so a
        // wrong branch silently updates the wrong section. Values 9 and above all reach
        // updateSubstitute.
        switch (branch) {
            case 0:
                return MatchDetailChildLineupsOldFragment.updateCoaches(fragment, (ArrayList) obj);
            case 1:
                return MatchDetailChildLineupsOldFragment.updateInjured(fragment, (ArrayList) obj);
            case 2:
                return MatchDetailChildLineupsOldFragment.updateSuspended(fragment, (ArrayList) obj);
            case 3:
                return MatchDetailChildLineupsOldFragment.updateSquads(fragment, (ArrayList) obj);
            case 4:
                return MatchDetailChildLineupsOldFragment.onDataReady(fragment, (Boolean) obj);
            case 5:
                return MatchDetailChildLineupsOldFragment.updateMatch(fragment, (Match) obj);
            case 6:
                return MatchDetailChildLineupsOldFragment.updateStarting(fragment, (ArrayList) obj);
            case 7:
                return MatchDetailChildLineupsOldFragment.updateSubstitutionsHome(fragment, (ArrayList) obj);
            case 8:
                return MatchDetailChildLineupsOldFragment.updateSubstitutionsAway(fragment, (ArrayList) obj);
            default:
                return MatchDetailChildLineupsOldFragment.updateSubstitute(fragment, (ArrayList) obj);
        }
    }
}
