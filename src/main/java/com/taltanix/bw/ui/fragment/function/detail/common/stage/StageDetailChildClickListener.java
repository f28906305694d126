/*
 * Routes clicks to the group button handler of one of two stage stats fragments, which is held
 * under their shared BaseChildFragment type.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import android.view.View;

import com.taltanix.bw.ui.fragment.architecture.base.BaseChildFragment;

public final /* synthetic */ class StageDetailChildClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    /**
     * Must be a StageDetailChildStatsPlayerFragment when the index is 0 and a
     * StageDetailChildStatsTeamFragment otherwise; a mismatch throws ClassCastException only when
     * clicked, not at construction.
     */
    public final /* synthetic */ BaseChildFragment fragment;

    public /* synthetic */ StageDetailChildClickListener(BaseChildFragment baseChildFragment, int index) {
        this.index = index;
        this.fragment = baseChildFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is not forwarded to either handler.
        switch (this.index) {
            case 0:
                ((StageDetailChildStatsPlayerFragment) this.fragment).onGroupButtonClick();
                return;
            default:
                ((StageDetailChildStatsTeamFragment) this.fragment).onGroupButtonClick();
                return;
        }
    }
}
