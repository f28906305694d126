package com.taltanix.bw.ui.fragment.detail.common.match;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * A Function1 for the stats fragment, with ten routes chosen by branch.
 */
public final class MatchDetailChildStatsFunction  implements Function1 {
    public final int branch;
    public final MatchDetailChildStatsFragment fragment;

    public MatchDetailChildStatsFunction(MatchDetailChildStatsFragment matchDetailChildStatsFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildStatsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only branch 2 takes a Boolean. Every other branch takes a raw ArrayList, which passes
        // the cast whatever it contains, so a wrong branch number updates the wrong section
        // without an error. Values 9 and above reach the penalties handler.
        switch (branch) {
            case 0:
                return MatchDetailChildStatsFragment.onSeasonDisciplineChanged(fragment, (ArrayList) obj);
            case 1:
                return MatchDetailChildStatsFragment.onSeasonOtherStatsChanged(fragment, (ArrayList) obj);
            case 2:
                return MatchDetailChildStatsFragment.onVisibilityChanged(fragment, (Boolean) obj);
            case 3:
                return MatchDetailChildStatsFragment.onStatsChanged(fragment, (ArrayList) obj);
            case 4:
                return MatchDetailChildStatsFragment.onSeasonTopStatsChanged(fragment, (ArrayList) obj);
            case 5:
                return MatchDetailChildStatsFragment.onSeasonGoalsScoredInChanged(fragment, (ArrayList) obj);
            case 6:
                return MatchDetailChildStatsFragment.onSeasonGoalsScoredByChanged(fragment, (ArrayList) obj);
            case 7:
                return MatchDetailChildStatsFragment.onSeasonGoalTypesChanged(fragment, (ArrayList) obj);
            case 8:
                return MatchDetailChildStatsFragment.onSeasonShotsChanged(fragment, (ArrayList) obj);
            default:
                return MatchDetailChildStatsFragment.onSeasonPenaltiesChanged(fragment, (ArrayList) obj);
        }
    }
}
