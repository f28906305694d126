/*
 * Opens a match event from a DrawItem of StageDrawRecyclerAdapterOld by calling one of three
 * static handlers with the item and the clicked view; no adapter or holder reference is kept.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

public final class StageDrawOldItemClickListener implements View.OnClickListener {
    /**
     * 0 opens the bottom match, 1 the top match, and any other value goes to the top-match
     * fallback handler.
     */
    public final int type;
    public final StageDrawRecyclerAdapterOld.Item.DrawItem drawItem;

    public StageDrawOldItemClickListener(StageDrawRecyclerAdapterOld.Item.DrawItem drawItem, int i) {
        this.type = i;
        this.drawItem = drawItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                StageDrawRecyclerAdapterOld.openEventBottomMatch(this.drawItem, view);
                return;
            case 1:
                StageDrawRecyclerAdapterOld.openEventTopMatch(this.drawItem, view);
                return;
            default:
                StageDrawRecyclerAdapterOld.openEventTopMatchFallback(this.drawItem, view);
                return;
        }
    }
}
