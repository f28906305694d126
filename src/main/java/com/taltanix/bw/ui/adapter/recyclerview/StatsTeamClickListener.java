package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

import com.taltanix.bw.io.room.JalveDorObject;

import com.taltanix.bw.data.models.api.main.Team;

/**
 * The runtime class of target must match the type code. Type 0 takes a StatsAdapter, 1 a Team, 2 a
 * JalveDorItem, and anything else a MatchStatsParentRecyclerAdapter view holder.
 */
public final class StatsTeamClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public StatsTeamClickListener(int i, Object target) {
        this.type = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object target = this.target;
        // A mismatched target throws ClassCastException only when clicked. Every unknown code is
        // cast to the stats view holder.
        switch (i) {
            case 0:
                StatsAdapter.ContentViewHolder.toggleExpanded((StatsAdapter) target, view);
                return;
            case 1:
                TeamSquadAdapter.ViewHolder.openPlayerDetail((Team) target, view);
                return;
            case 2:
                JalveDorAdapter.ViewHolder.onItemClick((JalveDorObject) target, view);
                return;
            default:
                MatchStatsParentRecyclerAdapter.ViewHolder.onSeeAllStatsClick((MatchStatsParentRecyclerAdapter.ViewHolder) target, view);
                return;
        }
    }
}
