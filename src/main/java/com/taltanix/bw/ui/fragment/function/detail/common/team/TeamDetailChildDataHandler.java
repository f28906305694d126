package com.taltanix.bw.ui.fragment.function.detail.common.team;

import com.taltanix.bw.data.models.detail.TeamDetail;
import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Shared by four child fragment types; caseId must match the fragment's concrete class, or the
 * cast throws ClassCastException.
 */
public final class TeamDetailChildDataHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    /**
     * Held as the base type; each case casts it to the class that case expects, so caseId and
     * fragment must agree.
     */
    public final BaseChildFragment fragment;

    public TeamDetailChildDataHandler(BaseChildFragment baseChildFragment, int i) {
        this.caseId = i;
        this.fragment = baseChildFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return TeamDetailChildResultFragment.onTeamDetailChanged((TeamDetailChildResultFragment) this.fragment, (TeamDetail) obj);
            case 1:
                return TeamDetailChildStatsPlayerFragment.onTeamDetailChanged((TeamDetailChildStatsPlayerFragment) this.fragment, (TeamDetail) obj);
            case 2:
                return TeamDetailChildUpcomingFragment.onTeamDetailChanged((TeamDetailChildUpcomingFragment) this.fragment, (TeamDetail) obj);
            // Unlike cases 0 to 2, which take a TeamDetail, any other caseId expects an ArrayList.
            default:
                return TeamDetailChildVideosFragment.onVideoListChanged((TeamDetailChildVideosFragment) this.fragment, (ArrayList) obj);
        }
    }
}
