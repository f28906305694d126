/*
 * Click listener for MatchDetailChildStatsFragment: branch 0 sends the click to onMatchClick and
 * every other branch sends it to onSeasonClick. The clicked view is passed in both cases.
 */
package com.taltanix.bw.ui.fragment.detail.common.match;

import android.view.View;

public final class MatchDetailChildStatsClickListener implements View.OnClickListener {
    public final int branch;
    public final MatchDetailChildStatsFragment fragment;

    public MatchDetailChildStatsClickListener(MatchDetailChildStatsFragment matchDetailChildStatsFragment, int i) {
        this.branch = i;
        this.fragment = matchDetailChildStatsFragment;
    }

    @Override
    public final void onClick(View view) {
        // A code other than 0, including a negative one, still reaches onSeasonClick, since only 0
        // is matched.
        switch (branch) {
            case 0:
                fragment.onMatchClick(view);
                return;
            default:
                fragment.onSeasonClick(view);
                return;
        }
    }
}
