/*
 * A click listener that forwards the clicked View to TeamDetailChildStatsPlayerFragment: caseId 0
 * calls onStageSelectorClick and any other id calls onGroupButtonClick.
 */
package com.taltanix.bw.ui.fragment.function.detail.common.team;

import android.view.View;

public final class TeamDetailStatsPlayerClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final TeamDetailChildStatsPlayerFragment fragment;

    public TeamDetailStatsPlayerClickListener(TeamDetailChildStatsPlayerFragment teamDetailChildStatsPlayerFragment, int i) {
        this.caseId = i;
        this.fragment = teamDetailChildStatsPlayerFragment;
    }

    @Override
    public final void onClick(View view) {
        // The View is passed through unchanged, so the fragment receives the exact view that was
        // pressed. For example, caseId 0 attached to a stage selector hands that selector to
        // onStageSelectorClick.
        switch (this.caseId) {
            case 0:
                this.fragment.onStageSelectorClick(view);
                return;
            default:
                this.fragment.onGroupButtonClick(view);
                return;
        }
    }
}
