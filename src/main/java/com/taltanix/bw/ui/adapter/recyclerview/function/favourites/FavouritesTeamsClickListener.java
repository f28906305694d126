/*
 * Routes a click on a favourite-team row to a static handler on FavouritesTeamsAdapter.ViewHolder.
 * The handler is picked by the branch code given at construction, and the stored holder, Team and
 * clicked view are its arguments.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites;

import android.view.View;

import com.taltanix.bw.data.models.api.main.Team;

public final class FavouritesTeamsClickListener implements View.OnClickListener {
    public final int branch;
    public final FavouritesTeamsAdapter.ViewHolder holder;
    public final Team team;

    public FavouritesTeamsClickListener(FavouritesTeamsAdapter.ViewHolder viewHolder, Team team, int i) {
        this.branch = i;
        this.holder = viewHolder;
        this.team = team;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 reaches onFavouriteIconClick; any other code goes to onItemClick, so a row's icon
        // and body each need their own instance.
        switch (branch) {
            case 0:
                FavouritesTeamsAdapter.ViewHolder.onFavouriteIconClick(holder, team, view);
                return;
            default:
                FavouritesTeamsAdapter.ViewHolder.onItemClick(holder, team, view);
                return;
        }
    }
}
