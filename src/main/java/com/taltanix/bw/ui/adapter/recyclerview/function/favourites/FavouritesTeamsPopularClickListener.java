/*
 * Sends clicks from a popular-team row to FavouritesTeamsPopularAdapter.ViewHolder: code 0 calls
 * onRowClick and any other code calls onSelectClick. Both receive the holder and Team bound at
 * construction plus the clicked view.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites;

import android.view.View;

import com.taltanix.bw.data.models.api.main.Team;

public final class FavouritesTeamsPopularClickListener implements View.OnClickListener {
    public final int branch;
    public final FavouritesTeamsPopularAdapter.ViewHolder holder;
    public final Team team;

    public FavouritesTeamsPopularClickListener(FavouritesTeamsPopularAdapter.ViewHolder viewHolder, Team team, int i) {
        this.branch = i;
        this.holder = viewHolder;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        // Because only 0 is matched, an unexpected code such as 7 behaves exactly like 1 and
        // triggers onSelectClick.
        switch (branch) {
            case 0:
                FavouritesTeamsPopularAdapter.ViewHolder.onRowClick(holder, team, view);
                return;
            default:
                FavouritesTeamsPopularAdapter.ViewHolder.onSelectClick(holder, team, view);
                return;
        }
    }
}
