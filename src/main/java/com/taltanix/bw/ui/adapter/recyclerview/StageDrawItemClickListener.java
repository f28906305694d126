/*
 * Handles the primary tap on a stage draw Item, holding only the Item and routing the click to the
 * static onPrimaryClick of either the bottom or the top view holder class of
 * StageDrawRecyclerAdapter.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class StageDrawItemClickListener implements View.OnClickListener {
    /**
     * 0 picks DrawBottomViewHolder, anything else DrawTopViewHolder.
     */
    public final int type;
    public final StageDrawRecyclerAdapter.Item item;

    public StageDrawItemClickListener(StageDrawRecyclerAdapter.Item item, int i) {
        this.type = i;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StageDrawRecyclerAdapter.DrawBottomViewHolder.onPrimaryClick(this.item, view);
                return;
            default:
                StageDrawRecyclerAdapter.DrawTopViewHolder.onPrimaryClick(this.item, view);
                return;
        }
    }
}
