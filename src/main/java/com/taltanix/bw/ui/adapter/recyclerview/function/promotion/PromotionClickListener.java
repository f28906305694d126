/*
 * Sends a promotion item click to the bottom-menu or the drawer-menu adapter's static onItemClick,
 * together with the PromotionConfig bound at construction. The branch code picks the adapter.
 */
package com.taltanix.bw.ui.adapter.recyclerview.function.promotion;

import android.view.View;

import com.taltanix.bw.data.models.config.PromotionConfig;

import app.match.holder.MatchViewHolder2;

public final class PromotionClickListener implements View.OnClickListener {
    public final int branch;
    public final MatchViewHolder2 holder;
    public final PromotionConfig config;

    public PromotionClickListener(MatchViewHolder2 viewHolder2, PromotionConfig promotionConfig, int i) {
        this.branch = i;
        this.holder = viewHolder2;
        this.config = promotionConfig;
    }

    @Override
    public final void onClick(View view) {
        // The holder is stored as MatchViewHolder2 and downcast here. Branch 0 must therefore be
        // built with a MenuBottomPromotionAdapter.ViewHolder, and any other code with a
        // MenuDrawerPromotionAdapter.ViewHolder, or the cast throws ClassCastException.
        switch (branch) {
            case 0:
                MenuBottomPromotionAdapter.ViewHolder.onItemClick((MenuBottomPromotionAdapter.ViewHolder) holder, config, view);
                return;
            default:
                MenuDrawerPromotionAdapter.ViewHolder.onItemClick((MenuDrawerPromotionAdapter.ViewHolder) holder, config, view);
                return;
        }
    }
}
