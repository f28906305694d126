/*
 * A Runnable that triggers a view refresh on one of three team-detail child fragments: caseId 0
 * targets the result fragment, 1 the stats-player fragment, and any other value the upcoming
 * fragment. run carries no data, so each target method works from state the fragment already
 * holds.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

public final class TeamDetailChildSubscribeRunnable implements Runnable {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final BaseChildFragment fragment;

    public TeamDetailChildSubscribeRunnable(BaseChildFragment baseChildFragment, int i) {
        this.caseId = i;
        this.fragment = baseChildFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The fragment is stored as BaseChildFragment and cast per case. A caseId paired with a
        // different fragment class therefore throws ClassCastException when run executes, not at
        // construction.
        switch (this.caseId) {
            case 0:
                ((TeamDetailChildResultFragment) this.fragment).setViewsOnDataChange();
                return;
            case 1:
                ((TeamDetailChildStatsPlayerFragment) this.fragment).refreshViews();
                return;
            default:
                ((TeamDetailChildUpcomingFragment) this.fragment).setViewsOnDataChange();
                return;
        }
    }
}
