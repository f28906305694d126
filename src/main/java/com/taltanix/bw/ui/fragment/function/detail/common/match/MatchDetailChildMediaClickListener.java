/*
 * Turns taps on the two tabs of the match media child fragment into calls: a listener built with
 * index 0 calls onNewsTabClicked, and any other index calls onSocialTabClicked, each with the
 * clicked view.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.match;

import android.view.View;

public final /* synthetic */ class MatchDetailChildMediaClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ MatchDetailChildMediaFragment fragment;

    public /* synthetic */ MatchDetailChildMediaClickListener(MatchDetailChildMediaFragment matchDetailChildMediaFragment, int index) {
        this.index = index;
        this.fragment = matchDetailChildMediaFragment;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 is tested, so indices 1 and 2 both select the social handler.
        switch (this.index) {
            case 0:
                this.fragment.onNewsTabClicked(view);
                return;
            default:
                this.fragment.onSocialTabClicked(view);
                return;
        }
    }
}
