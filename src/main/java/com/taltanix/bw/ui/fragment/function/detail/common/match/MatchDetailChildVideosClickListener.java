/*
 * Routes clicks to the match videos child fragment: index 0, set at construction, calls
 * onAllVideosClicked, and any other value calls onHighlightsClicked, each receiving the clicked
 * view.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import android.view.View;

public final /* synthetic */ class MatchDetailChildVideosClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailChildVideosFragment fragment;

    public /* synthetic */ MatchDetailChildVideosClickListener(MatchDetailChildVideosFragment matchDetailChildVideosFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildVideosFragment;
    }

    @Override
    public final void onClick(View view) {
        // The index cannot change after construction, so each button needs its own listener
        // instance built with the matching index.
        switch (this.index) {
            case 0:
                this.fragment.onAllVideosClicked(view);
                return;
            default:
                this.fragment.onHighlightsClicked(view);
                return;
        }
    }
}
