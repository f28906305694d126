/*
 * Supplies objects for FavouritesChildTeamsFragment. caseId 0 fetches the
 * FavouritesTeamsViewModel, 1 builds the favourite-teams adapter, and any other id builds the
 * popular-teams adapter. Each adapter is bound to the fragment.
 */
package com.taltanix.bw.ui.fragment.function.menu.main;

import androidx.lifecycle.ViewModelProvider;

import com.taltanix.bw.ui.adapter.recyclerview.function.favourites.FavouritesTeamsFavouriteAdapter;
import com.taltanix.bw.ui.adapter.recyclerview.function.favourites.FavouritesTeamsPopularAdapter;

import app.viewmodel.FavouritesTeamsViewModel;
import kotlin.jvm.functions.Function0;

public final class FavouritesTeamsSupplier implements Function0 {
    // Selects which fragment callback this instance forwards to
    public final int caseId;
    public final FavouritesChildTeamsFragment fragment;

    public FavouritesTeamsSupplier(FavouritesChildTeamsFragment favouritesChildTeamsFragment, int i) {
        this.caseId = i;
        this.fragment = favouritesChildTeamsFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                // The fragment's own ViewModelStore scopes the view model to this fragment. Its
                // default factory and creation extras supply what is needed to construct the view
                // model the first time it is requested.
                return new ViewModelProvider(this.fragment.getViewModelStore(), this.fragment.getDefaultViewModelProviderFactory(), this.fragment.getDefaultViewModelCreationExtras()).get(FavouritesTeamsViewModel.class);
            case 1:
                // Adapters are created fresh on every call, unlike the view model, which is reused
                // for the same store.
                return new FavouritesTeamsFavouriteAdapter(this.fragment);
            default:
                return new FavouritesTeamsPopularAdapter(this.fragment);
        }
    }
}
