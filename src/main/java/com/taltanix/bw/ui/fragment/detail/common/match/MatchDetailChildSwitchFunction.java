/*
 * One Function1 class serving five different child fragments; each is held as BaseChildFragment
 * and downcast to its concrete class according to the code. Codes 0, 1, 2 and the default pass a
 * Match to the comment play-by-play, fantasy tips, new lineups and stats-by-scope fragments. Code
 * 3 passes a Stage to the standings fragment's handleStageUpdate.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.api.main.Stage;
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MatchDetailChildSwitchFunction  implements Function1 {
    public final int branch;
    /**
     * Typed as the common base so that one field can hold any of the five fragments.
     */
    public final BaseChildFragment fragment;


    public MatchDetailChildSwitchFunction(BaseChildFragment mainFragment, int i) {
        this.branch = i;
        this.fragment = mainFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each call performs two casts, one on the fragment and one on the argument, and both must
        // fit the code. For example, code 3 needs a MatchDetailChildStandingsFragment and a Stage;
        // otherwise ClassCastException is thrown.
        switch (branch) {
            case 0:
                ((MatchDetailChildCommentPlayByPlayFragment) fragment).onMatchLoaded((Match) obj);
                return Unit.INSTANCE;
            case 1:
                ((MatchDetailChildFantasyTipsFragment) fragment).onMatchLoaded((Match) obj);
                return Unit.INSTANCE;
            case 2:
                ((MatchDetailChildLineupsNewFragment) fragment).onMatchChanged((Match) obj);
                return Unit.INSTANCE;
            case 3:
                ((MatchDetailChildStandingsFragment) fragment).handleStageUpdate((Stage) obj);
                return Unit.INSTANCE;
            default:
                ((MatchDetailChildStatsByScopeFragment) fragment).onMatchChanged((Match) obj);
                return Unit.INSTANCE;
        }
    }
}
