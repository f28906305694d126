/*
 * Switches the stage media child fragment between its two tabs on click, passing Active.News for
 * index 0 and Active.Social for any other index fixed at construction.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.stage;

import android.view.View;

public final /* synthetic */ class StageDetailChildMediaClickListener implements View.OnClickListener {
    public final /* synthetic */ int index;
    public final /* synthetic */ StageDetailChildMediaFragment fragment;

    public /* synthetic */ StageDetailChildMediaClickListener(StageDetailChildMediaFragment stageDetailChildMediaFragment, int index) {
        this.index = index;
        this.fragment = stageDetailChildMediaFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, and the selected tab depends only on which listener
        // instance was attached, so each tab button needs its own instance.
        switch (this.index) {
            case 0:
                this.fragment.switchActive(StageDetailChildMediaFragment.Active.News);
                return;
            default:
                this.fragment.switchActive(StageDetailChildMediaFragment.Active.Social);
                return;
        }
    }
}
