/*
 * A click listener for MediaChildSocialFragment that switches its tab: caseId 0 selects the
 * fragment's dedicated source tab, and any other id selects the All tab.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import android.view.View;

public final class MediaChildSocialClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final MediaChildSocialFragment fragment;

    public MediaChildSocialClickListener(MediaChildSocialFragment mediaChildSocialFragment, int i) {
        this.caseId = i;
        this.fragment = mediaChildSocialFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked view is ignored, so the selected tab depends only on the caseId fixed at
        // construction.
        switch (this.caseId) {
            case 0:
                this.fragment.selectFabrizioRomanoTab();
                return;
            default:
                this.fragment.selectAllTab();
                return;
        }
    }
}
