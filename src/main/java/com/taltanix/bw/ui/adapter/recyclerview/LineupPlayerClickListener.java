/*
 * Routes a click on a lineup player's name to the home or away handler on
 * MatchLineupsPlayerAdapter.ViewHolder, passing the stored holder, player and clicked view; the
 * int code fixed at construction picks the handler.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

import com.taltanix.bw.data.models.adapter.AdapterPlayer;

public final class LineupPlayerClickListener implements View.OnClickListener {
    /**
     * Code 0 selects the home handler; any other value, such as 1 or -1, falls to the away
     * handler.
     */
    public final int type;
    public final AdapterPlayer player;
    public final MatchLineupsPlayerAdapter.ViewHolder holder;

    public LineupPlayerClickListener(MatchLineupsPlayerAdapter.ViewHolder viewHolder, AdapterPlayer adapterPlayer, int i) {
        this.type = i;
        this.holder = viewHolder;
        this.player = adapterPlayer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                MatchLineupsPlayerAdapter.ViewHolder.handleHomeNameClick(this.holder, this.player, view);
                return;
            default:
                MatchLineupsPlayerAdapter.ViewHolder.handleAwayNameClick(this.holder, this.player, view);
                return;
        }
    }
}
