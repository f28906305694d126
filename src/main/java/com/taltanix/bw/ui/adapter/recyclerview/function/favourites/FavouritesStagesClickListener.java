/*
 * Routes a click on a favourite-stage row to one of two static handlers on
 * FavouritesStagesAdapter.ViewHolder. The handler is chosen by a branch code fixed at
 * construction, and the bound holder, Stage and clicked view are passed through unchanged.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.favourites;

import android.view.View;

import com.taltanix.bw.data.models.api.main.Stage;

public final class FavouritesStagesClickListener implements View.OnClickListener {
    public final int branch;
    public final FavouritesStagesAdapter.ViewHolder holder;
    public final Stage stage;

    public FavouritesStagesClickListener(FavouritesStagesAdapter.ViewHolder viewHolder, Stage stage, int i) {
        this.branch = i;
        this.holder = viewHolder;
        this.stage = stage;
    }

    @Override
    public final void onClick(View view) {
        // Branch 0 calls onFavouriteIconClick. Every other value, such as 1 or -5, falls to
        // onItemClick.
        switch (branch) {
            case 0:
                FavouritesStagesAdapter.ViewHolder.onFavouriteIconClick(holder, stage, view);
                return;
            default:
                FavouritesStagesAdapter.ViewHolder.onItemClick(holder, stage, view);
                return;
        }
    }
}
