/*
 * A Function1 adapter that delivers team data to FavouritesChildTeamsFragment: caseId 0 passes a
 * Teams object to setFavouritesTeams, and any other id passes a Popular object to setPopularTeams.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import com.taltanix.bw.data.models.Teams;
import com.taltanix.bw.data.models.search.Popular;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavouritesTeamsResultHandler implements Function1 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final FavouritesChildTeamsFragment fragment;

    public FavouritesTeamsResultHandler(FavouritesChildTeamsFragment favouritesChildTeamsFragment, int i) {
        this.caseId = i;
        this.fragment = favouritesChildTeamsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast runs before the setter, so a value of the wrong type throws ClassCastException
        // without touching fragment state. Both branches return Unit.INSTANCE.
        switch (this.caseId) {
            case 0:
                this.fragment.setFavouritesTeams((Teams) obj);
                return Unit.INSTANCE;
            default:
                this.fragment.setPopularTeams((Popular) obj);
                return Unit.INSTANCE;
        }
    }
}
