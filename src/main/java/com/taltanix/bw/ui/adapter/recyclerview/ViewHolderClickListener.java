/*
 * Serves as one shared click listener for many list rows: an int code picks a target handler, and
 * two untyped references, a source and an item, are cast to the types that handler expects before
 * the clicked view is passed on. Most codes call a static ViewHolder method, while codes 4 to 6
 * and the default call an instance method on the source. Nothing is checked at construction, so a
 * code paired with objects of the wrong types fails only when the row is clicked.
 */
package com.taltanix.bw.ui.adapter.recyclerview;

import android.view.View;

import com.taltanix.bw.data.models.LineupPlayer;
import com.taltanix.bw.data.models.api.main.Match;
import com.taltanix.bw.data.models.api.main.shared.TopScorer;
import com.taltanix.bw.root.data.enums.Sport;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Its type depends on the code: a Sport for 0, otherwise the view holder class named in that
     * case.
     */
    public final Object source;
    /**
     * A Match for 0 and 1, a news or social AdapterItem for 2 to 6, and for later codes the
     * standings item, TopScorer, stats item or LineupPlayer.
     */
    public final Object item;

    public ViewHolderClickListener(int i, Object source, Object item) {
        this.type = i;
        this.source = source;
        this.item = item;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object item = this.item;
        Object source = this.source;
        // A mismatched pairing, such as code 8 with a Match item, throws ClassCastException at the
        // cast, not when the listener is built.
        switch (i) {
            case 0:
                MatchH2hChildAdapter.ViewHolder.onItemClick((Sport) source, (Match) item, view);
                return;
            case 1:
                MatchH2hParentAdapter.ViewHolder.onMatchClick((MatchH2hParentAdapter.ViewHolder) source, (Match) item, view);
                return;
            case 2:
                MediaNewsRecyclerAdapter.BigViewHolder.onRowClick((MediaNewsRecyclerAdapter.BigViewHolder) source, (MediaNewsRecyclerAdapter.AdapterItem) item, view);
                return;
            case 3:
                MediaNewsRecyclerAdapter.SmallViewHolder.onRowClick((MediaNewsRecyclerAdapter.SmallViewHolder) source, (MediaNewsRecyclerAdapter.AdapterItem) item, view);
                return;
            case 4:
                ((MediaSocialRecyclerAdapter.FacebookViewHolder) source).onCardClick(view, (MediaSocialRecyclerAdapter.AdapterItem) item);
                return;
            case 5:
                ((MediaSocialRecyclerAdapter.InstagramViewHolder) source).onCardClick(view, (MediaSocialRecyclerAdapter.AdapterItem) item);
                return;
            case 6:
                ((MediaSocialRecyclerAdapter.YoutubeViewHolder) source).onCardClick(view, (MediaSocialRecyclerAdapter.AdapterItem) item);
                return;
            case 7:
                SharedStandingsAdapter.TeamViewHolder.onItemClick((SharedStandingsAdapter.TeamViewHolder) source, (SharedStandingsAdapter.AdapterItem) item, view);
                return;
            case 8:
                StageTopScorersAdapter.ContentViewHolder.onPlayerClick((StageTopScorersAdapter.ContentViewHolder) source, (TopScorer) item, view);
                return;
            case 9:
                StatsAdapter.ContentViewHolder.openPlayerStats((StatsAdapter.ContentViewHolder) source, (StatsAdapter.AdapterItem) item, view);
                return;
            case 10:
                MatchLineupsAwayAdapter.ViewHolder.onPlayerClick((MatchLineupsAwayAdapter.ViewHolder) source, (LineupPlayer) item, view);
                return;
            case 11:
                MatchLineupsAwayOldAdapter.ViewHolder.onPlayerClick((MatchLineupsAwayOldAdapter.ViewHolder) source, (LineupPlayer) item, view);
                return;
            case 12:
                MatchLineupsHomeAdapter.ViewHolder.onPlayerClick((MatchLineupsHomeAdapter.ViewHolder) source, (LineupPlayer) item, view);
                return;
            // Codes 13 and above, and negative codes, land here and need a
            // MatchLineupsHomeOldAdapter.ViewHolder source.
            default:
                ((MatchLineupsHomeOldAdapter.ViewHolder) source).openPlayer(view, (LineupPlayer) item);
                return;
        }
    }
}
