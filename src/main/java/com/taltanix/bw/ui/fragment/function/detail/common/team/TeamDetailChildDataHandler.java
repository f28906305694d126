/*
 * Forwards a value passed to a Kotlin one-argument callback into one of four team-detail child
 * fragments, chosen by caseId at construction. invoke casts both the stored fragment and the
 * argument to the types that case expects, and it always returns Unit.INSTANCE. The caller must
 * therefore pair each caseId with the matching fragment class and value type.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team;

import com.taltanix.bw.data.models.detail.TeamDetail;
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TeamDetailChildDataHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final BaseChildFragment fragment;

    public TeamDetailChildDataHandler(BaseChildFragment baseChildFragment, int i) {
        this.caseId = i;
        this.fragment = baseChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 sends a TeamDetail to the result fragment, and cases 1 and 2 send one to the
        // stats-player and upcoming fragments. Every other caseId, such as 3 or -1, falls to
        // default and treats the value as an ArrayList for the videos fragment.
        switch (this.caseId) {
            case 0:
                ((TeamDetailChildResultFragment) this.fragment).onTeamDetailLoaded((TeamDetail) obj);
                return Unit.INSTANCE;
            case 1:
                ((TeamDetailChildStatsPlayerFragment) this.fragment).onTeamDetailChanged((TeamDetail) obj);
                return Unit.INSTANCE;
            case 2:
                ((TeamDetailChildUpcomingFragment) this.fragment).onTeamDetailChanged((TeamDetail) obj);
                return Unit.INSTANCE;
            default:
                ((TeamDetailChildVideosFragment) this.fragment).onVideoListChanged((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }
}
