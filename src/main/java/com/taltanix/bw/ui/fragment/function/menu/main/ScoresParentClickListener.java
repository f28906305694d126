package com.taltanix.bw.ui.fragment.function.menu.main;

import android.view.View;

/**
 * One listener class for three views of the scores parent fragment; the constructor's int picks
 * the handler.
 */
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
        switch (this.caseId) {
            case 0:
                ScoresParentFragment.onFirstViewClick(this.fragment, view);
                return;
            case 1:
                ScoresParentFragment.onSecondViewClick(this.fragment, view);
                return;
            // Anything outside 0 and 1 reaches the third handler.
            default:
                ScoresParentFragment.onThirdViewClick(this.fragment, view);
                return;
        }
    }
}
