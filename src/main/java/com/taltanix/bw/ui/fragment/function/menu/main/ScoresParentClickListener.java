/*
 * A click listener for ScoresParentFragment's calendar controls: caseId 0 opens the calendar, 1
 * closes it, and any other id shows today.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import android.view.View;

public final class ScoresParentClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final ScoresParentFragment fragment;

    public ScoresParentClickListener(ScoresParentFragment scoresParentFragment, int i) {
        this.caseId = i;
        this.fragment = scoresParentFragment;
    }

    @Override
    public final void onClick(View view) {
        // Each instance performs one fixed action per click, whichever view was tapped.
        switch (this.caseId) {
            case 0:
                this.fragment.openCalendar();
                return;
            case 1:
                this.fragment.closeCalendar();
                return;
            default:
                this.fragment.showToday();
                return;
        }
    }
}
