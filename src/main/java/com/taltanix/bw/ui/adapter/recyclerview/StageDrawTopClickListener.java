/*
 * Mirrors the bottom-cell listener for top cells of the stage draw list: each click on a move
 * control calls a static handler on StageDrawRecyclerAdapter.DrawTopViewHolder with the stored
 * holder, the draw Item and the clicked view.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class StageDrawTopClickListener implements View.OnClickListener {
    /**
     * 0 runs onMoveLeftClick, 1 onMoveRightOneClick, and any other value, such as 2,
     * onMoveRightTwoClick.
     */
    public final int type;
    public final StageDrawRecyclerAdapter.DrawTopViewHolder holder;
    public final StageDrawRecyclerAdapter.Item item;

    public StageDrawTopClickListener(StageDrawRecyclerAdapter.DrawTopViewHolder drawTopViewHolder, StageDrawRecyclerAdapter.Item item, int i) {
        this.type = i;
        this.holder = drawTopViewHolder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StageDrawRecyclerAdapter.DrawTopViewHolder.onMoveLeftClick(this.holder, this.item, view);
                return;
            case 1:
                StageDrawRecyclerAdapter.DrawTopViewHolder.onMoveRightOneClick(this.holder, this.item, view);
                return;
            default:
                StageDrawRecyclerAdapter.DrawTopViewHolder.onMoveRightTwoClick(this.holder, this.item, view);
                return;
        }
    }
}
