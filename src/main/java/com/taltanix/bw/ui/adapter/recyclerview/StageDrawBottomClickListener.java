/*
 * Dispatches clicks on the move controls of a bottom cell in the stage draw list to static
 * handlers on StageDrawRecyclerAdapter.DrawBottomViewHolder, passing the stored holder, the draw
 * Item and the clicked view. The code fixed at construction chooses which handler runs.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class StageDrawBottomClickListener implements View.OnClickListener {
    /**
     * 0 runs onMoveLeftClick, 1 onMoveRightOneClick, and any other value, such as 3,
     * onMoveRightTwoClick.
     */
    public final int type;
    public final StageDrawRecyclerAdapter.DrawBottomViewHolder holder;
    public final StageDrawRecyclerAdapter.Item item;

    public StageDrawBottomClickListener(StageDrawRecyclerAdapter.DrawBottomViewHolder drawBottomViewHolder, StageDrawRecyclerAdapter.Item item, int i) {
        this.type = i;
        this.holder = drawBottomViewHolder;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StageDrawRecyclerAdapter.DrawBottomViewHolder.onMoveLeftClick(this.holder, this.item, view);
                return;
            case 1:
                StageDrawRecyclerAdapter.DrawBottomViewHolder.onMoveRightOneClick(this.holder, this.item, view);
                return;
            default:
                StageDrawRecyclerAdapter.DrawBottomViewHolder.onMoveRightTwoClick(this.holder, this.item, view);
                return;
        }
    }
}
