/*
 * Supplies objects for FavouritesChildMatchesFragment. caseId 0 builds a MatchListAdapter set to
 * FAVOURITES_GAMES and the MATCHES list type. Any other id fetches an EmptyStateViewModel scoped
 * to the fragment.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import androidx.lifecycle.ViewModelProvider;

import com.taltanix.bw.data.enums.ActiveFragmentEnum;
import com.taltanix.bw.data.enums.MatchesListType;

import app.listing.MatchListAdapter;
import app.viewmodel.EmptyStateViewModel;
import kotlin.jvm.functions.Function0;

public final class FavouritesMatchesSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final FavouritesChildMatchesFragment fragment;

    public FavouritesMatchesSupplier(FavouritesChildMatchesFragment favouritesChildMatchesFragment, int i) {
        this.caseId = i;
        this.fragment = favouritesChildMatchesFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // Each call creates a new adapter, with the fragment passed as the third
                // constructor argument.
                return new MatchListAdapter(ActiveFragmentEnum.FAVOURITES_GAMES, MatchesListType.MATCHES, this.fragment);
            default:
                // ViewModelProvider.get returns the instance already kept in this fragment's
                // ViewModelStore when one exists, so repeated calls yield the same view model.
                return new ViewModelProvider(this.fragment).get(EmptyStateViewModel.class);
        }
    }
}
