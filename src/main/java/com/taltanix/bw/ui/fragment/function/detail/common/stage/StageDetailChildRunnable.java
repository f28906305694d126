/*
 * Runs a view refresh on one of five stage child fragments. The fragment is held as
 * BaseChildFragment and cast according to the index fixed at construction: 0 is the result
 * fragment, 1 stats player, 2 stats team, 3 upcoming, and any other value the draw fragment.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

public final /* synthetic */ class StageDetailChildRunnable implements Runnable {
    public final /* synthetic */ int index;
    /**
     * Its runtime class must match the index, or run throws ClassCastException on whatever thread
     * executes this Runnable, not where it was created.
     */
    public final /* synthetic */ BaseChildFragment fragment;

    public /* synthetic */ StageDetailChildRunnable(BaseChildFragment baseChildFragment, int index) {
        this.index = index;
        this.fragment = baseChildFragment;
    }

    @Override
    public final void run() {
        // For example, index 2 with a StageDetailChildStatsTeamFragment calls its refreshViews,
        // while index 2 with a result fragment fails on the cast.
        switch (this.index) {
            case 0:
                ((StageDetailChildResultFragment) this.fragment).setViewsOnDataChange();
                return;
            case 1:
                ((StageDetailChildStatsPlayerFragment) this.fragment).refreshViews();
                return;
            case 2:
                ((StageDetailChildStatsTeamFragment) this.fragment).refreshViews();
                return;
            case 3:
                ((StageDetailChildUpcomingFragment) this.fragment).setViewsOnDataChange();
                return;
            default:
                ((StageDetailChildDrawFragment) this.fragment).refreshViews();
                return;
        }
    }
}
