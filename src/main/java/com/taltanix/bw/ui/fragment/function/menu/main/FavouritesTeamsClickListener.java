/*
 * A click listener that routes taps to FavouritesChildTeamsFragment: caseId 0 shows team search, 1
 * hides the popular section, and any other id starts reordering.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import android.view.View;

public final class FavouritesTeamsClickListener implements View.OnClickListener {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final FavouritesChildTeamsFragment fragment;

    public FavouritesTeamsClickListener(FavouritesChildTeamsFragment favouritesChildTeamsFragment, int i) {
        this.caseId = i;
        this.fragment = favouritesChildTeamsFragment;
    }

    @Override
    public final void onClick(View view) {
        // No data is read from the view. For example, an instance built with caseId 2 calls
        // startReorder on every click.
        switch (this.caseId) {
            case 0:
                this.fragment.showTeamsSearch();
                return;
            case 1:
                this.fragment.hidePopular();
                return;
            default:
                this.fragment.startReorder();
                return;
        }
    }
}
