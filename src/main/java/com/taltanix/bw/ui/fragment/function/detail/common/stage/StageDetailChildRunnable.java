package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

/**
 * Runs one view refresh step. The index decides which fragment type the stored base reference is
 * cast to, so the index and fragment must match or the cast throws when run.
 */
public final /* synthetic */ class StageDetailChildRunnable implements Runnable {
    public final /* synthetic */ int index;
    public final /* synthetic */ BaseChildFragment fragment;

    public /* synthetic */ StageDetailChildRunnable(BaseChildFragment baseChildFragment, int index) {
        this.index = index;
        this.fragment = baseChildFragment;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                StageDetailChildResultFragment$subscribeViewModels$1$1.notifyDataChanged((StageDetailChildResultFragment) this.fragment);
                return;
            case 1:
                StageDetailChildStatsPlayerFragment$setViewsOnDataChange$1.refreshViews((StageDetailChildStatsPlayerFragment) this.fragment);
                return;
            case 2:
                StageDetailChildStatsTeamFragment$setViewsOnDataChange$1.refreshViews((StageDetailChildStatsTeamFragment) this.fragment);
                return;
            case 3:
                StageDetailChildUpcomingFragment$subscribeViewModels$1$1.notifyDataChanged((StageDetailChildUpcomingFragment) this.fragment);
                return;
            // Index 4 and above, plus negatives, refresh the draw fragment.
            default:
                StageDetailChildDrawFragment.refreshViews((StageDetailChildDrawFragment) this.fragment);
                return;
        }
    }
}
