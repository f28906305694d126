/*
 * Routes clicks on the four navigation controls of a DrawItem in StageDrawRecyclerAdapterOld to
 * that class's static navigate handlers, passing the adapter instance, the DrawItem and the
 * clicked view; the code fixed at construction decides which of the four runs.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class StageDrawOldClickListener implements View.OnClickListener {
    /**
     * 0 is left-top, 1 left-bottom, 2 right-top, and every other value right-bottom, so codes 3
     * and 9 behave the same.
     */
    public final int type;
    public final StageDrawRecyclerAdapterOld adapter;
    public final StageDrawRecyclerAdapterOld.Item.DrawItem drawItem;

    public StageDrawOldClickListener(StageDrawRecyclerAdapterOld stageDrawRecyclerAdapterOld, StageDrawRecyclerAdapterOld.Item.DrawItem drawItem, int i) {
        this.type = i;
        this.adapter = stageDrawRecyclerAdapterOld;
        this.drawItem = drawItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StageDrawRecyclerAdapterOld.navigateLeftTop(this.adapter, this.drawItem, view);
                return;
            case 1:
                StageDrawRecyclerAdapterOld.navigateLeftBottom(this.adapter, this.drawItem, view);
                return;
            case 2:
                StageDrawRecyclerAdapterOld.navigateRightTop(this.adapter, this.drawItem, view);
                return;
            default:
                StageDrawRecyclerAdapterOld.navigateRightBottom(this.adapter, this.drawItem, view);
                return;
        }
    }
}
