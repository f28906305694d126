/*
 * Forwards a click to FavouritesTeamsFavouriteAdapter.ViewHolder: branch code 0 goes to onRowClick
 * and any other value goes to onSelectClick. The holder, Team and clicked view are passed through
 * unchanged.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites;

import android.view.View;

import com.taltanix.bw.data.models.api.main.Team;

public final class FavouritesTeamsFavouriteClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so one listener object serves one action; two actions on the same row
     * take two instances with different codes.
     */
    public final int branch;
    public final FavouritesTeamsFavouriteAdapter.ViewHolder holder;
    public final Team team;

    public FavouritesTeamsFavouriteClickListener(FavouritesTeamsFavouriteAdapter.ViewHolder viewHolder, Team team, int i) {
        this.branch = i;
        this.holder = viewHolder;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        switch (branch) {
            case 0:
                FavouritesTeamsFavouriteAdapter.ViewHolder.onRowClick(holder, team, view);
                return;
            default:
                FavouritesTeamsFavouriteAdapter.ViewHolder.onSelectClick(holder, team, view);
                return;
        }
    }
}
