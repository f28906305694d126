/*
 * A click listener that switches a TeamDetailChildMediaFragment between its News and Social modes:
 * caseId 0 selects News and every other caseId selects Social.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team;

import android.view.View;

public final class TeamDetailMediaClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final TeamDetailChildMediaFragment fragment;

    public TeamDetailMediaClickListener(TeamDetailChildMediaFragment teamDetailChildMediaFragment, int i) {
        this.caseId = i;
        this.fragment = teamDetailChildMediaFragment;
    }

    @Override
    public final void onClick(View view) {
        // The clicked View is ignored and the target mode is fixed at construction. To offer both
        // modes, the fragment needs one instance for each, for example ids 0 and 1.
        switch (this.caseId) {
            case 0:
                this.fragment.switchActive(TeamDetailChildMediaFragment.Active.News);
                return;
            default:
                this.fragment.switchActive(TeamDetailChildMediaFragment.Active.Social);
                return;
        }
    }
}
